// Stand-in for SmartRefreshLayout 1.x SpinnerStyle: how a header/footer moves while dragged.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle { Translate }

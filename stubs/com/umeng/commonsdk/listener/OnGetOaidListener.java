// Stand-in for Umeng common SDK OnGetOaidListener.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener { void onGetOaid(String oaid); }

/*
 * Large-size widget provider; all update and deletion handling is inherited from
 * OriginAppWidgetProvider.
 */
package com.calmevel.zilihj.originappwidget

class OriginLargeAppWidgetProvider : OriginAppWidgetProvider() {

}

package com.calmevel.zilihj.baseAppModule.bus

/**
 * Posted after every save of the login record, including a clear.
 */
class LoginChangedEvent

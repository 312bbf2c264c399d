/*
 * Lists the two main bodies an app can run under; AppConfig defaults to JNG.
 */
package com.tordatix.basic

enum class MainBody{
    JNG,

    YYXG
}

/*
 * Holds process-wide settings as mutable companion fields with defaults: channel, links, ad ids,
 * developer switches and the app's main body. They are assigned and read directly, with no
 * synchronization.
 */
package com.tordatix.basic

class AppConfig {

     companion object {

          //渠道
          var channel: String = "test"
          //qq群
          var qqGroup: String = ""

          //隐私政策
          var privacy: String = ""
          //用户协议
          var agreement: String = ""
          //友盟appid
          var umID: String = ""
          //OAID
          var oaid: String = ""

          //默认sharedPref文件名
          var defaultSpName = "default"

          //返回打开广屏
          var backTime: Int = 0

          var isAdClose: Boolean = false

          var isAdSplash2: Boolean = false

          var topOn: TopOnConfig = TopOnConfig()

          //app方主体
          var mainBody: MainBody = MainBody.JNG

          //dev配置
          var dev: DevConfig = DevConfig()
     }
}

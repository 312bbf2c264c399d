// Stand-in for the app's own backend (which can't be had): the data the local server keeps in
// memory, and the answers it computes from it. See BackendServer for the HTTP side.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class BackendState {

    class User(
        val id: Long, val appId: Int, val channelId: Int, val deviceId: String,
        val loginType: String, var openId: String?, var nickname: String?, var avatarUrl: String?,
        val createTime: String
    ) {
        // Nothing here pays an order: a member is only one a test marks.
        var memberType: String? = null
    }

    /** A WeChat account as WeChat's server knows it; WeChat hands the app a code for it. */
    class WechatAccount(val openId: String, val nickname: String, val headimgurl: String, val sex: Int)

    class Order(
        val id: Long, val appUserId: Long, val appId: Int, val channelId: Int, val payId: String,
        val memberProductId: Int, val useDiscount: Boolean, val price: Int, val memberType: String,
        val payType: String, val versionCode: Int, val versionName: String, val createTime: String
    ) {
        // Nothing here takes a payment, so an order stays unpaid.
        val payStatus = "UNPAID"
    }

    class Complaint(
        val id: Long, val userId: Long, val appId: Int, val orderId: Long, val amount: Int,
        val title: String, val content: String, val images: List<String>, val createTime: String
    ) {
        var status = "PENDING"
        var modifyTime = createTime
        var closedTime: String? = null
        val messages = ArrayList<Map<String, Any?>>()
    }

    class Product(
        val id: Int, val memberTypeId: Int, val memberName: String, val title: String,
        val oriPrice: Int, val realPrice: Int, val validDay: Int, val sort: Int, val discount: Int
    )

    /** Per channel: the switches and the key/value entries that pkg-info/.../channel returns. */
    class ChannelConfig {
        var onlineStatus = true
        var goodFree = false
        val entries = LinkedHashMap<String, String>()
    }

    private val ids = AtomicLong(1000)
    private val apps = LinkedHashMap<String, Int>()
    private val channels = LinkedHashMap<String, Int>()
    val activeDevices = LinkedHashMap<String, Map<String, String>>()
    val whiteList = HashSet<String>()
    val users = LinkedHashMap<Long, User>()
    val tokens = LinkedHashMap<String, Long>()
    val orders = ArrayList<Order>()
    val complaints = ArrayList<Complaint>()
    val feedbacks = ArrayList<Map<String, String>>()
    val events = ArrayList<Map<String, String>>()
    val adReports = ArrayList<Map<String, String>>()
    val files = LinkedHashMap<String, ByteArray>()
    val phoneCodes = LinkedHashMap<String, String>()
    val configs = LinkedHashMap<String, ChannelConfig>()
    val wechatCodes = LinkedHashMap<String, WechatAccount>()
    val wechatTokens = LinkedHashMap<String, WechatAccount>()

    // The catalogue the shop and the member prices are read from.
    val products = arrayListOf(
        Product(1, 1, "月度会员", "连续包月", 3000, 1800, 31, 2, 300),
        Product(2, 2, "年度会员", "超值年卡", 19800, 9800, 366, 1, 1000),
        Product(3, 3, "永久会员", "一次买断", 39800, 19800, 36500, 3, 0)
    )
    val mall = arrayListOf<Map<String, Any>>(
        mapOf("description" to "手机支架 桌面懒人支架", "price" to "19.9", "shopUrl" to "https://item.taobao.com/item.htm?id=1",
            "state" to true, "sortOrder" to 1, "images" to emptyList<String>()),
        mapOf("description" to "蓝牙自拍杆", "price" to "39.0", "shopUrl" to "https://item.taobao.com/item.htm?id=2",
            "state" to false, "sortOrder" to 2, "images" to emptyList<String>())
    )
    // Each voice's content is the JSON of its details, as change-voice/ai/query returns it.
    val voices = arrayListOf<Map<String, Any>>(
        mapOf("id" to 1, "state" to true, "content" to
            "{\"_id\":\"v1\",\"title\":\"温柔女声\",\"cover_image\":\"\",\"samples\":[{\"audio\":\"\",\"text\":\"你好呀\"}]}"),
        mapOf("id" to 2, "state" to false, "content" to
            "{\"_id\":\"v2\",\"title\":\"低沉男声\",\"cover_image\":\"\",\"samples\":[]}")
    )

    fun nextId(): Long = ids.incrementAndGet()

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    fun appId(pkg: String): Int = apps.getOrPut(pkg) { apps.size + 1 }

    fun channelId(channel: String): Int = channels.getOrPut(channel) { channels.size + 1 }

    fun config(channel: String): ChannelConfig = configs.getOrPut(channel) { ChannelConfig() }

    fun issueToken(user: User): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.id
        return token
    }

    fun userOf(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }

    /** The user that logs in with this type and key (device id or open id), made on first login. */
    fun login(type: String, key: String, p: Params, nickname: String?, avatarUrl: String?): User {
        val user = users.values.firstOrNull {
            it.loginType == type && (if (type == "DEVICE") it.deviceId else it.openId) == key
        } ?: User(
            nextId(), appId(p.pkg), channelId(p.channel), p.deviceId, type,
            if (type == "DEVICE") null else key, nickname, avatarUrl, now()
        ).also { users[it.id] = it }
        nickname?.let { user.nickname = it }
        avatarUrl?.let { user.avatarUrl = it }
        return user
    }

    fun userInfo(u: User): Map<String, Any?> = mapOf(
        "id" to u.id, "appId" to u.appId, "channelId" to u.channelId, "clientType" to "android",
        "deviceId" to u.deviceId, "loginType" to u.loginType, "openId" to u.openId,
        "nickname" to u.nickname, "avatarUrl" to u.avatarUrl,
        "memberType" to u.memberType, "expireTime" to null,
        "createTime" to u.createTime, "modifyTime" to u.createTime
    )

    fun orderRecord(o: Order): Map<String, Any?> {
        val product = products.first { it.id == o.memberProductId }
        return mapOf(
            "id" to o.id, "createTime" to o.createTime, "modifyTime" to o.createTime,
            "clientType" to "android", "appUserId" to o.appUserId, "appId" to o.appId,
            "versionCode" to o.versionCode, "versionName" to o.versionName,
            "memberProductId" to o.memberProductId, "useDiscount" to o.useDiscount,
            "discountConfig" to discountConfig(product), "channelId" to o.channelId,
            "payId" to o.payId, "price" to o.price, "memberType" to o.memberType,
            "payType" to o.payType, "payStatus" to o.payStatus, "payDate" to null,
            "isBlack" to 0, "uploadFlag" to false
        )
    }

    fun discountConfig(p: Product): Map<String, Any> = mapOf(
        "type" to "PRICE", "value" to p.discount, "enable" to (p.discount > 0), "needRetry" to 0,
        "description" to if (p.discount > 0) "立减${p.discount / 100}元" else ""
    )

    fun memberRecord(p: Product, appId: Int, channelId: Int): Map<String, Any?> = mapOf(
        "id" to p.id, "appId" to appId, "channelId" to channelId, "memberTypeId" to p.memberTypeId,
        "memberName" to p.memberName, "title" to p.title, "angleInfo" to "", "oriPrice" to p.oriPrice,
        "realPrice" to p.realPrice, "validDay" to p.validDay, "sort" to p.sort, "status" to 1,
        "discountConfig" to discountConfig(p), "createTime" to null, "modifyTime" to null
    )

    fun complaintRecord(c: Complaint): Map<String, Any?> = mapOf(
        "id" to c.id.toString(), "createTime" to c.createTime, "modifyTime" to c.modifyTime,
        "complaintNo" to "C${c.id}", "source" to "APP", "externalComplaintId" to "",
        "userId" to c.userId, "companyId" to 1, "orderId" to c.orderId, "appId" to c.appId,
        "complaintTitle" to c.title, "complaintContent" to c.content, "complaintType" to null,
        "status" to c.status, "priority" to 0, "amount" to c.amount, "refundAmount" to 0,
        "evidenceUrls" to c.images, "closedTime" to c.closedTime
    )

    /** The values every login and activation carries (addCommonRequest / addCommonInfoRequest). */
    class Params(val pkg: String, val channel: String, val deviceId: String)
}

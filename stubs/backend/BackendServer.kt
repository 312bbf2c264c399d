// Stand-in for the app's own backend, which can't be had: a small HTTP server (JDK HttpServer)
// on localhost that serves the paths the app calls, with the shapes its beans read. Its data
// lives in memory (BackendState). Run it alone with `main` (port as argument); tests and the
// app's start command start it in-process, which sets the system property coin.baseUrl.
// It also stands in for WeChat's API server (sns/...), at the system property coin.wechatApiUrl.
package backend

import app.codec.AesUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class BackendServer(port: Int = 0) {

    val state = BackendState()

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Told each path and the answer sent for it (the start command prints them). */
    var onAnswer: ((String, String) -> Unit)? = null

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port/"

    init {
        server.executor = executor
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): BackendServer {
        server.start()
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
        System.setProperty(WECHAT_API_PROPERTY, baseUrl)
        return this
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
        if (System.getProperty(BASE_URL_PROPERTY) == baseUrl) System.clearProperty(BASE_URL_PROPERTY)
        if (System.getProperty(WECHAT_API_PROPERTY) == baseUrl) System.clearProperty(WECHAT_API_PROPERTY)
    }

    /** One received request: its heads and its values from the query, a form, JSON or multipart. */
    private class Call(val method: String, val path: String, val exchange: HttpExchange) {
        val values = HashMap<String, String>()
        val parts = HashMap<String, Pair<String, ByteArray>>()
        var json: JsonObject? = null

        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun param(name: String): String? = values[name] ?: json?.get(name)?.takeIf { !it.isJsonNull }
            ?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        fun list(name: String): List<String> =
            json?.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
    }

    private fun handle(exchange: HttpExchange) {
        val call = Call(exchange.requestMethod, exchange.requestURI.rawPath.trimStart('/'), exchange)
        exchange.requestURI.rawQuery?.let { parseForm(it, call.values) }
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            type.startsWith("application/x-www-form-urlencoded") -> parseForm(String(body), call.values)
            type.startsWith("application/json") && body.isNotEmpty() ->
                call.json = JsonParser.parseString(String(body, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject
            type.startsWith("multipart/") -> parseMultipart(body, type.substringAfter("boundary="), call)
        }
        if (call.path.startsWith(FILE_PATH)) {
            val bytes = synchronized(state) { state.files[call.path.removePrefix(FILE_PATH)] }
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, if (bytes == null) -1 else bytes.size.toLong())
            bytes?.let { exchange.responseBody.write(it) }
            return
        }
        val answer = synchronized(state) { route(call) }
        val out = (answer?.let { gson.toJson(it) } ?: "").toByteArray(Charsets.UTF_8)
        onAnswer?.invoke(call.path, String(out, Charsets.UTF_8))
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, if (out.isEmpty()) -1 else out.size.toLong())
        if (out.isNotEmpty()) exchange.responseBody.write(out)
    }

    private fun ok(result: Any?) = envelope("000000", "success", result)

    private fun fail(code: String, message: String) = envelope(code, message, null)

    private fun envelope(code: String, message: String, result: Any?): Map<String, Any?> = mapOf(
        "traceId" to UUID.randomUUID().toString(), "status" to if (code == "000000") "SUCCESS" else "FAIL",
        "code" to code, "message" to message, "msg" to message,
        "timestamp" to System.currentTimeMillis(), "result" to result
    )

    private fun params(call: Call) = BackendState.Params(
        call.param("pkg") ?: call.header("pkg") ?: "",
        call.param("channel") ?: call.header("channel") ?: "",
        call.param("deviceId") ?: call.header("device") ?: ""
    )

    /** The answer to a request; null for a path this server does not know (HTTP 404). */
    private fun route(call: Call): Map<String, Any?>? {
        val p = params(call)
        when (call.path) {
            "user-info/active/device" -> {
                if (p.deviceId.isBlank()) return fail(BAD_PARAM, "deviceId is required")
                state.activeDevices[p.deviceId] = HashMap(call.values)
                return ok(p.deviceId)
            }
            "user-info/login/device" -> {
                if (p.deviceId !in state.activeDevices) return fail(NOT_ACTIVE, "device is not active")
                return ok(state.issueToken(state.login("DEVICE", p.deviceId, p, null, null)))
            }
            "user-info/login/qq" -> {
                val openId = call.param("openId") ?: return fail(BAD_PARAM, "openId is required")
                val user = state.login("QQ", openId, p, call.param("nickName"), call.param("avatarUrl"))
                return ok(state.issueToken(user))
            }
            "user-info/login/phone/code" -> {
                val phone = call.param("phone") ?: return fail(BAD_PARAM, "phone is required")
                state.phoneCodes[phone] = (100000..999999).random().toString()
                return ok(null)
            }
            "user-info/login/phone" -> {
                val phone = call.param("phone") ?: return fail(BAD_PARAM, "phone is required")
                if (state.phoneCodes[phone] == null || state.phoneCodes[phone] != call.param("code")) {
                    return fail(BAD_CODE, "verification code is wrong")
                }
                state.phoneCodes.remove(phone)
                return ok(state.issueToken(state.login("PHONE", phone, p, phone, null)))
            }
            "pkg-info/real/time/config/channel" -> {
                val config = state.config(p.channel)
                val plain = gson.toJson(mapOf(
                    "onlineStatus" to config.onlineStatus, "status" to (p.deviceId in state.whiteList),
                    "goodFree" to config.goodFree,
                    "configInfo" to gson.toJson(config.entries.map { mapOf("key" to it.key, "value" to it.value) })
                ))
                return ok(aes(Cipher.ENCRYPT_MODE, plain))
            }
            "mall-info/member/app/list" -> return ok(state.products.sortedBy { it.sort }
                .map { state.memberRecord(it, state.appId(p.pkg), state.channelId(p.channel)) })
            "mall-info/app-mall/app" -> return ok(state.mall.sortedBy { it["sortOrder"] as Int })
            "change-voice/ai/query" -> {
                val wanted = call.param("state")?.toBoolean()
                return ok(state.voices.filter { wanted == null || it["state"] == wanted })
            }
            "feed-info/message/add" -> {
                if (call.param("describeInfo").isNullOrBlank()) return fail(BAD_PARAM, "describeInfo is required")
                state.feedbacks.add(HashMap(call.values) + ("userId" to "${state.userOf(call.header("Authorization"))?.id}"))
                return ok(state.feedbacks.size)
            }
            "feed-info/track/event/create" -> {
                if (call.param("trackTypeId").isNullOrBlank()) return fail(BAD_PARAM, "trackTypeId is required")
                val oaid = call.param("randomId")?.let { runCatching { aes(Cipher.DECRYPT_MODE, it) }.getOrNull() }
                state.events.add(HashMap(call.values) + ("oaid" to (oaid ?: "")))
                return ok(state.events.size)
            }
            "put-money/upload/test" -> {
                val type = call.param("type") ?: call.param("activeType") ?: return fail(BAD_PARAM, "type is required")
                // Each device's report of each type counts once.
                val first = state.adReports.none { it["deviceId"] == p.deviceId && it["type"] == type }
                if (first) state.adReports.add(mapOf("deviceId" to p.deviceId, "type" to type))
                return ok(mapOf("state" to first, "info" to if (first) "reported" else "already reported"))
            }
            // WeChat's server: the code WeChat handed the app buys an access token, the token the profile.
            "sns/oauth2/access_token" -> {
                // Only code is read here. WeChat's own endpoint also takes appid, secret and
                // grant_type=authorization_code, and fails a call that lacks them. This stub
                // ignores them.
                val account = state.wechatCodes.remove(call.param("code") ?: "")
                    ?: return mapOf("errcode" to 40029, "errmsg" to "invalid code")
                val token = UUID.randomUUID().toString().replace("-", "")
                // The token stays valid until the server stops, though expires_in says 7200
                // seconds. WeChat's own access tokens stop working after that time.
                state.wechatTokens[token] = account
                return mapOf("access_token" to token, "expires_in" to 7200, "refresh_token" to UUID.randomUUID().toString(),
                    "openid" to account.openId, "scope" to "snsapi_userinfo")
            }
            "sns/userinfo" -> {
                val account = state.wechatTokens[call.param("access_token") ?: ""]?.takeIf { it.openId == call.param("openid") }
                    ?: return mapOf("errcode" to 40001, "errmsg" to "invalid credential")
                return mapOf("openid" to account.openId, "nickname" to account.nickname, "sex" to account.sex,
                    "province" to "", "city" to "", "country" to "", "headimgurl" to account.headimgurl,
                    "privilege" to emptyList<String>())
            }
            // An ad shown (no path: AdUploadUtil's report sets none) or clicked (put-money/ads/report).
            "", "put-money/ads/report" -> {
                if (call.param("adId") == null && call.param("info") == null) return fail(BAD_PARAM, "adId or info is required")
                state.adReports.add(HashMap(call.values))
                return ok(state.adReports.size)
            }
        }
        if (!call.path.startsWith("user-info/") && !call.path.startsWith("mall-info/") &&
            !call.path.startsWith("file-oss/")) return null
        val user = state.userOf(call.header("Authorization")) ?: return fail(TIME_OUT, "token is invalid")
        return signedIn(call, user, p)
    }

    /** The paths that need the token of a signed-in user. */
    private fun signedIn(call: Call, user: BackendState.User, p: BackendState.Params): Map<String, Any?>? {
        val complaint = { id: String? -> state.complaints.firstOrNull { it.id.toString() == id && it.userId == user.id } }
        when (call.path) {
            "user-info/app/user/self" -> return ok(state.userInfo(user))
            // The WeChat profile joins the token's user, whom the app then reads with the same token.
            "user-info/login/wechat" -> {
                user.openId = call.param("openId") ?: return fail(BAD_PARAM, "openId is required")
                call.param("nickName")?.let { user.nickname = it }
                call.param("avatarUrl")?.let { user.avatarUrl = it }
                return ok(call.header("Authorization"))
            }
            "mall-info/order/create/ali", "mall-info/order/create/wx" -> {
                val product = state.products.firstOrNull { it.id.toString() == call.param("memberProductId") }
                    ?: return fail(NOT_FOUND, "product not found")
                val useDiscount = call.param("useDiscount").toBoolean()
                val id = state.nextId()
                val wx = call.path.endsWith("wx")
                val order = BackendState.Order(
                    id, user.id, user.appId, user.channelId, (if (wx) "WX" else "ALI") + id, product.id, useDiscount,
                    product.realPrice - if (useDiscount) product.discount else 0,
                    product.memberTypeId.toString(), call.param("payType") ?: if (wx) "WX" else "ALI",
                    call.param("versionCode")?.toIntOrNull() ?: 0, call.param("versionName") ?: "", state.now()
                )
                state.orders.add(order)
                // WeChat Pay is handed a prepay order to open, Alipay the signed order string.
                if (wx) return ok(mapOf("orderId" to order.id, "pay" to mapOf(
                    "appId" to p.pkg, "partnerId" to "${order.appId}", "prepayId" to order.payId,
                    "nonceStr" to UUID.randomUUID().toString().replace("-", ""), "packageValue" to "Sign=WXPay",
                    "timeStamp" to "${System.currentTimeMillis() / 1000}", "sign" to order.payId.hashCode().toString(16)
                )))
                return ok("out_trade_no=${order.payId}&total_amount=${"%.2f".format(order.price / 100.0)}" +
                    "&subject=" + URLEncoder.encode(product.memberName, "UTF-8"))
            }
            "mall-info/order/self" -> return ok(state.orders.filter { it.appUserId == user.id }.map { state.orderRecord(it) })
            "mall-info/complaint/app/add" -> {
                val order = state.orders.firstOrNull { it.id.toString() == call.param("orderId") && it.appUserId == user.id }
                    ?: return fail(NOT_FOUND, "order not found")
                val c = BackendState.Complaint(
                    state.nextId(), user.id, user.appId, order.id, order.price, call.param("title") ?: "",
                    call.param("content") ?: "", call.list("images"), state.now()
                )
                state.complaints.add(c)
                return ok(c.id.toString())
            }
            "mall-info/complaint/app/list" ->
                return ok(state.complaints.filter { it.userId == user.id }.reversed().map { state.complaintRecord(it) })
            "mall-info/complaint/app/message" ->
                return ok(complaint(call.param("complaintId"))?.messages ?: return fail(NOT_FOUND, "complaint not found"))
            "mall-info/complaint/app/reply" -> {
                val c = complaint(call.param("id")) ?: return fail(NOT_FOUND, "complaint not found")
                if (c.closedTime != null) return fail(CLOSED, "complaint is closed")
                val now = state.now()
                val id = state.nextId().toString()
                c.messages.add(mapOf(
                    "id" to id, "createTime" to now, "modifyTime" to now, "complaintId" to c.id,
                    "senderType" to "APP用户", "content" to (call.param("content") ?: ""),
                    "images" to call.list("images"), "isRead" to 0, "createAt" to now, "logUuid" to UUID.randomUUID().toString()
                ))
                c.modifyTime = now
                return ok(id)
            }
            "mall-info/complaint/app/finish" -> {
                val c = complaint(call.param("id") ?: call.param("complaintId")) ?: return fail(NOT_FOUND, "complaint not found")
                c.status = "CLOSED"
                c.closedTime = state.now()
                c.modifyTime = c.closedTime!!
                return ok(true)
            }
            "file-oss/store/upload" -> {
                val (name, bytes) = call.parts["file"] ?: return fail(BAD_PARAM, "file is required")
                val key = "${state.nextId()}/${URLEncoder.encode(name, "UTF-8")}"
                state.files[key] = bytes
                return ok(baseUrl + FILE_PATH + key)
            }
        }
        return null
    }

    private fun aes(mode: Int, text: String): String {
        val cipher = Cipher.getInstance(AesUtils.TRANSFORMATION)
        cipher.init(mode, SecretKeySpec(AesUtils.AES_KEY.toByteArray(), "AES"))
        return if (mode == Cipher.ENCRYPT_MODE) {
            Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
        } else {
            String(cipher.doFinal(Base64.getDecoder().decode(text)), Charsets.UTF_8)
        }
    }

    private fun parseForm(text: String, into: MutableMap<String, String>) {
        text.split('&').filter { it.isNotEmpty() }.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun parseMultipart(body: ByteArray, boundary: String, call: Call) {
        // ISO-8859-1 keeps one char per byte, so string offsets are byte offsets.
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--" + boundary.trim('"')).forEach { part ->
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) return@forEach
            val heads = part.substring(0, split)
            val name = Regex("name=\"([^\"]*)\"").find(heads)?.groupValues?.get(1) ?: return@forEach
            val content = part.substring(split + 4).removeSuffix("\r\n")
            val filename = Regex("filename=\"([^\"]*)\"").find(heads)?.groupValues?.get(1)
            if (filename != null) call.parts[name] = filename to content.toByteArray(Charsets.ISO_8859_1)
            else call.values[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "coin.baseUrl"
        const val WECHAT_API_PROPERTY = "coin.wechatApiUrl"
        private const val FILE_PATH = "file-oss/store/file/"
        private const val BAD_PARAM = "100001"
        private const val NOT_ACTIVE = "100002"
        private const val BAD_CODE = "100003"
        private const val NOT_FOUND = "100004"
        private const val CLOSED = "100005"
        // The code the app reads as "token timed out" (BaseResponse.isTimeOut).
        private const val TIME_OUT = "999999"

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8087).start()
            println("backend stand-in listening on ${server.baseUrl}")
        }
    }
}

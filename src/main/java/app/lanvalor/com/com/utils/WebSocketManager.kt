/*
 * Holds one OkHttp client and at most one live WebSocket. init must run before connect, or url!!
 * throws. Each OkHttp callback is passed on to whichever MessageListener init received last.
 */
package app.lanvalor.com.com.utils

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One status socket at a time: init sets the url and listener, connect opens it, close shuts it.
 */
object WebSocketManager {

    private val client = OkHttpClient()
    private var url: String? = null
    private var listener: MessageListener? = null
    private var webSocket: WebSocket? = null

    fun init(url: String, listener: MessageListener) {
        this.url = url
        this.listener = listener
    }

    fun connect() {
        val request = Request.Builder().url(url!!).build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                listener?.onConnectSuccess()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                listener?.onMessage(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                listener?.onClose()
            }

            // Covers both a failed handshake and an error on an already open socket, so
            // onConnectFailed can follow an earlier onConnectSuccess.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                listener?.onConnectFailed()
            }
        })
    }

    fun sendMessage(text: String) {
        webSocket?.send(text)
    }

    fun close() {
        // 1000 is the standard normal-closure code. Clearing the reference makes later sendMessage
        // calls do nothing until the next connect.
        webSocket?.close(1000, null)
        webSocket = null
    }
}

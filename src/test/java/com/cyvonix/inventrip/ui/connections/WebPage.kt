/*
 * Serves one fixed HTML string over HTTP on a free loopback port until stop is called; any path
 * under the root context gets the same page.
 */
package com.cyvonix.inventrip.ui.connections

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A web page served on 127.0.0.1 (the API stand-in serves no pages). */
class WebPage(html: String) {
    /**
     * Port 0 lets the system choose a free port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = html.toByteArray()
            ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * The "/page" path is served because the "/" context matches every path.
     */
    val url = "http://127.0.0.1:${server.address.port}/page"
    fun stop() = server.stop(0)
}

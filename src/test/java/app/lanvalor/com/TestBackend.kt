package app.lanvalor.com

import stubs.backend.Backend

/** One backend stand-in per test JVM, on the port that surefire's lanvalor.base_url names. */
object TestBackend {
    val backend: Backend by lazy {
        Backend().start(java.net.URI(System.getProperty("lanvalor.base_url")).port)
    }
}

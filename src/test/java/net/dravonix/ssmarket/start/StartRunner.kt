package net.dravonix.ssmarket.start

import java.io.File
import java.lang.reflect.Method
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.pluginapi.config.GlobalConfigProvider

/**
 * Runs [StartRun] only when asked (-Dstart or -Dscreen=...): it is a tool, not a test. Before
 * Robolectric creates the application it starts the REST stand-in and points the app at it (the
 * system property ssm.baseUrl; its chat socket: ssm.webSocketUrl); -Dapp=<Application class> replaces the manifest's application (to
 * open a screen behind the start). Where creating the application throws, it writes where and why
 * to <out>/0-application-stopped.txt. At the end it writes the calls the stand-in saw.
 */
class StartRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(GlobalConfigProvider::class.java, GlobalConfigProvider { globalConfig() }).build(),
) {

    override fun run(notifier: RunNotifier) {
        if (System.getProperty("start") == null && System.getProperty("screen") == null) {
            notifier.fireTestIgnored(description)
            return
        }
        val out = outDir()
        out.deleteRecursively()
        out.mkdirs()
        val server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        System.setProperty("ssm.webSocketUrl", server.webSocketUrl())
        System.setProperty("standin.url", server.baseUrl())
        try {
            super.run(notifier)
        } finally {
            File(out, "requests.txt").writeText(server.requests().joinToString("\n", postfix = "\n"))
            File(out, "unanswered.txt").writeText(server.unanswered().joinToString("\n", postfix = "\n"))
            server.close()
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod)
        } catch (t: Throwable) {
            File(outDir(), "0-application-stopped.txt").writeText(stopReport("creating the application", t))
            throw t
        }
    }

    companion object {
        /** The base of the run's config: -Dqualifiers (the screen size) and -Dapp (the application class). */
        fun globalConfig(): Config {
            val builder = Config.Builder().setSdk(35)
                .setQualifiers(System.getProperty("qualifiers", "w360dp-h760dp-xhdpi"))
            System.getProperty("app")?.let {
                @Suppress("UNCHECKED_CAST")
                builder.setApplication(Class.forName(it) as Class<out android.app.Application>)
            }
            return builder.build()
        }

        fun outDir() = File(System.getProperty("start.out", "target/start"))

        /** Where (the first frame in the app's own code, and the top frame) and why (each cause). */
        fun stopReport(doing: String, t: Throwable): String = buildString {
            append("stopped while ").append(doing).append('\n')
            var cause: Throwable? = t
            val seen = HashSet<Throwable>()
            while (cause != null && seen.add(cause)) {
                append("why: ").append(cause.javaClass.name).append(": ").append(cause.message).append('\n')
                val own = cause.stackTrace.firstOrNull { isOwn(it.className) }
                own?.let { append("where (app code): ").append(frame(it)).append('\n') }
                cause.stackTrace.firstOrNull()?.let { append("where (top frame): ").append(frame(it)).append('\n') }
                cause = cause.cause
            }
            append("\n").append(t.stackTraceToString())
        }

        private fun frame(e: StackTraceElement) = "${e.className}.${e.methodName} (${e.fileName}:${e.lineNumber})"

        private fun isOwn(name: String) = listOf("net.dravonix.", "app.", "x.", "shared.", "common.", "network.")
            .any { name.startsWith(it) } && !name.startsWith("net.dravonix.ssmarket.start.")
    }
}

package net.dravonix.ssmarket.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): not a test, run only with -Dstart or -Dscreen.
 *
 *   mvn -q test -Dtest=StartRun -Dstart                      the launcher of the manifest, following the screens it starts
 *   mvn -q test -Dtest=StartRun -Dscreen=<Activity class>    one screen behind the start, signed in as -Duser (a seed user)
 *       -Dextras='name=value;count:i=3;flag:b=true'          its intent extras (types s i l b d; s by default)
 *       -Dsteps='type:<view id or field number>=text;click:<text>;back;wait:<ms>'
 *       -Duser=<seed user id>  -Dapp=<Application class>  -Dsettle=<ms>  -Dstart.out=<dir>
 *
 * Each screen's visible text and a PNG go to <out>/<n>-<Screen>.txt/.png (out: target/start); where a
 * screen throws, <n>-<Screen>-stopped.txt says where and why, and the run stops there (and fails).
 */
@RunWith(StartRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    private val out = StartRunner.outDir()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val log = StringBuilder()
    private var shot = 0
    private var stoppedAt: String? = null
    private val backgroundFailures = java.util.Collections.synchronizedList(ArrayList<Throwable>())

    @Test
    fun run() {
        out.mkdirs()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> backgroundFailures.add(e) }
        try {
            drive()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
            File(out, "run.txt").writeText(log.toString())
            println("start run (${out.path}):\n$log")
        }
        stoppedAt?.let { throw AssertionError("the start stopped: see ${File(out, it)}") }
    }

    private fun drive() {
        pointAppAtStandIn()
        val intent = firstIntent() ?: return
        if (!open(intent, "opening ${intent.component?.className}")) return
        for (step in steps()) {
            log.append("step: ").append(step).append('\n')
            if (!act("step '$step'") { apply(step) }) return
        }
    }

    /** The stand-in's URL for the code that reads it (ssm.baseUrl is set by StartRunner) and the content URL. */
    private fun pointAppAtStandIn() {
        val url = System.getProperty("standin.url") ?: return
        log.append("stand-in: ").append(url).append('\n')
        runCatching {
            Class.forName("app.network.FullUrlKt").getMethod("setContentBaseUrl", String::class.java).invoke(null, url)
        }
    }

    private fun firstIntent(): Intent? {
        val context = RuntimeEnvironment.getApplication()
        log.append("application: ").append(context.javaClass.name).append('\n')
        val screen = System.getProperty("screen")
        if (screen == null) {
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            if (launch == null) {
                stop("finding the launcher", IllegalStateException("the manifest names no MAIN/LAUNCHER activity"), "launcher")
            }
            return launch
        }
        signIn(System.getProperty("user"))
        val name = if (screen.startsWith(".")) "net.dravonix.ssmarket$screen" else screen
        return Intent().setClassName(context, name).also { addExtras(it) }
    }

    /** Signs the seed user in at the stand-in as the app's sign-in call does, and hands the member to UserSession. */
    private fun signIn(userId: String?) {
        val url = System.getProperty("standin.url") ?: return
        val seed = JsonParser.parseString(File(System.getProperty("standin.seed", "stubs/server/seed.json")).readText()).asJsonObject
        val user = seed.getAsJsonArray("users").map { it.asJsonObject }
            .firstOrNull { userId == null || it.get("id").asString == userId } ?: error("no seed user $userId")
        val id = user.get("id").asString
        val password = user.get("password").asString
        val query = "user=${URLEncoder.encode(id, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}"
        val connection = URL("${url}api/v1/session?$query").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        val answer = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        val member: JsonObject = answer.getAsJsonObject("content")
        log.append("signed in: ").append(id).append('\n')
        // The app's session: UserSession.current (app.network), when that class is in the build.
        runCatching {
            val memberClass = Class.forName("app.network.MemberWrapper\$Member")
            val session = Class.forName("app.network.UserSession")
            val companion = session.getField("Companion").get(null)
            companion.javaClass.getMethod("setCurrent", memberClass).invoke(companion, Gson().fromJson(member, memberClass))
            log.append("UserSession.current set\n")
        }.onFailure { log.append("UserSession not set: ").append(it).append('\n') }
        // The keys the app's sign-in keeps (AutoLoginManager, the MEMBERPART checks), in the default preferences.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("userID", id).putString("userPWV2", password).putBoolean("cbAutoLogin", true)
            .putString("MEMBERPART", member.get("memberPart")?.asString.orEmpty()).commit()
    }

    private fun addExtras(intent: Intent) {
        val extras = System.getProperty("extras")?.takeIf { it.isNotBlank() } ?: return
        for (pair in extras.split(';').filter { it.isNotBlank() }) {
            val (key, value) = pair.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val (name, type) = key.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "s" } }
            when (type) {
                "i" -> intent.putExtra(name, value.toInt())
                "l" -> intent.putExtra(name, value.toLong())
                "b" -> intent.putExtra(name, value.toBoolean())
                "d" -> intent.putExtra(name, value.toDouble())
                else -> intent.putExtra(name, value)
            }
        }
    }

    private fun steps(): List<String> =
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }

    // ---- screens ----

    private fun top(): Activity? = stack.lastOrNull()?.get()

    /** Builds and shows the screen of [intent], pausing the one below; false when it throws. */
    private fun open(intent: Intent, doing: String): Boolean {
        val name = intent.component?.className ?: return stop(doing, IllegalStateException("no component in $intent"), "unknown")
        log.append("open: ").append(name).append('\n')
        return act(doing, name.substringAfterLast('.')) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<out Activity>
            stack.lastOrNull()?.pause()?.stop()
            stack.add(Robolectric.buildActivity(type, intent).setup())
        }
    }

    /** Runs [block], lets the screen settle, follows a screen it started or a finish, and writes the screen. */
    private fun act(doing: String, screen: String = top()?.javaClass?.simpleName ?: "none", block: () -> Unit): Boolean {
        try {
            block()
            settle()
            backgroundFailures.firstOrNull()?.let { return stop(doing + " (a background thread)", it, screen) }
            snapshot()
            val started = top()?.let { shadowOf(it).nextStartedActivity }
            if (started != null && started.component == null) {
                log.append("started, not followed (no screen of the app): ").append(started).append('\n')
            } else if (started != null) {
                return open(started, "opening ${started.component?.className}")
            }
            val current = top()
            if (current != null && current.isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                log.append("finished: ").append(current.javaClass.name).append('\n')
                stack.lastOrNull()?.restart()?.resume()
                if (stack.isNotEmpty()) {
                    settle()
                    snapshot()
                }
            }
            return true
        } catch (t: Throwable) {
            return stop(doing, t, screen)
        }
    }

    /** Runs the main looper's due tasks and lets background calls (the stand-in's answers) come back. */
    private fun settle() {
        val until = System.currentTimeMillis() + (System.getProperty("settle")?.toLong() ?: 1500L)
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun snapshot() {
        val activity = top() ?: return
        val base = "${++shot}-${activity.javaClass.simpleName}"
        File(out, "$base.txt").writeText(ScreenText.of(activity))
        ScreenText.png(activity, File(out, "$base.png"))
        log.append("screen: ").append(base).append('\n')
    }

    private fun stop(doing: String, t: Throwable, screen: String): Boolean {
        val base = "${++shot}-$screen-stopped"
        File(out, "$base.txt").writeText(StartRunner.stopReport(doing, t))
        stoppedAt = "$base.txt"
        log.append("STOPPED: ").append(base).append(" (").append(t.javaClass.name).append(": ").append(t.message).append(")\n")
        return false
    }

    // ---- steps ----

    private fun apply(step: String) {
        val activity = top() ?: error("no screen is open")
        when {
            step == "back" -> if (activity is ComponentActivity) activity.onBackPressedDispatcher.onBackPressed()
                else @Suppress("DEPRECATION") activity.onBackPressed()
            step.startsWith("wait:") -> Thread.sleep(step.removePrefix("wait:").toLong())
            step.startsWith("click:") -> ScreenText.click(activity, step.removePrefix("click:"))
            step.startsWith("type:") -> {
                val (target, text) = step.removePrefix("type:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                ScreenText.type(activity, target, text)
            }
            else -> error("unknown step '$step' (type:<id>=text, click:<text>, back, wait:<ms>)")
        }
    }
}

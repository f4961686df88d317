package com.cyvonix.inventrip.data.local

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.di.NetworkModule
import com.cyvonix.inventrip.di.RoomModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.robolectric.annotation.Config

/** Opens the app's database for each test and closes it afterwards. A plain Application stands in
 * for the Hilt one of the manifest: these tests need no injection. */
@Config(application = Application::class)
abstract class DbTest {
    protected lateinit var db: InventripDatabase

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.deleteDatabase(InventripDatabase.DATABASE_NAME)
        // As the graph opens it: di/RoomModule's provider with the Gson of di/NetworkModule.
        db = RoomModule.provideAppDb(context, NetworkModule.provideGson())
    }

    @After
    fun close() = db.close()

    /** Off the main (test) thread, where Room refuses blocking queries, as the app does. */
    protected fun io(block: suspend CoroutineScope.() -> Unit) =
        runBlocking(Dispatchers.IO) { withTimeout(20_000) { block() } }
}

fun tl(v: String) = listOf(TranslatedLabelLocal("es", "auto", "$v-es"), TranslatedLabelLocal("en", "", "$v-en"))

fun ll(v: String) = listOf(LabelLocal("es", "$v-es"), LabelLocal("en", "$v-en"))

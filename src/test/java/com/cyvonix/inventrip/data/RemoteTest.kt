/*
 * Base for data-layer tests that run the app's Retrofit and Room providers against an API stub
 * running in the same process. The stub starts once per test class, and its base URL is placed in
 * a system property before any test. Each test then gets a fresh Retrofit, an empty database and a
 * connected network. Helpers block on a flow's first value and unwrap Domain results.
 */
package com.cyvonix.inventrip.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import com.cyvonix.inventrip.data.mapper.ImageMapper
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.core.CanFetch
import com.cyvonix.inventrip.data.repository.core.FetchData
import com.cyvonix.inventrip.di.NetworkModule
import com.cyvonix.inventrip.di.RoomModule
import com.cyvonix.inventrip.stub.ApiStubServer
import com.cyvonix.inventrip.utils.SharedPrefHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit

/**
 * The API stand-in runs in-process; Retrofit and Room come from the app's own providers
 * (NetworkModule, RoomModule: the app's database file in Robolectric's sandbox, new per test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class RemoteTest {
    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected lateinit var retrofit: Retrofit
    protected lateinit var db: InventripDatabase
    /**
     * Built lazily, on first use within a test, from the application context.
     */
    protected val fetchData by lazy { FetchData.Base(context) }
    protected val canFetch by lazy { CanFetch.Base(context) }
    protected val prefs by lazy { SharedPrefHelper(context) }
    protected val images = ImageMapper()

    @Before
    fun setUp() {
        // Every test starts connected, whatever an earlier test switched off.
        online(true)
        // Built after the base-URL property is set, so it points at the stub; tests that change
        // the property must rebuild it.
        retrofit = NetworkModule.providesRetrofit()
        // Deleting the file first gives each test an empty database.
        context.deleteDatabase(InventripDatabase.DATABASE_NAME)
        db = RoomModule.provideAppDb(context, NetworkModule.provideGson())
    }

    @After
    fun tearDown() = db.close()

    protected inline fun <reified T> service(): T = retrofit.create(T::class.java)

    /** hasNetworkConnection counts a Wi-Fi, cellular or Ethernet transport on the active network. */
    protected fun online(on: Boolean) {
        // Capabilities are always replaced: when off they list no transport, so the connectivity
        // check finds no Wi-Fi, cellular or Ethernet transport.
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Takes only the first emission and blocks until it arrives.
     */
    protected fun <T> Flow<T>.get(): T = runBlocking { first() }

    protected fun <T> Domain<T>.data(): T {
        // The failure message shows the actual Domain value, such as an Error and its message.
        assertTrue("expected Success, got $this", this is Domain.Success)
        return (this as Domain.Success).data
    }

    companion object {
        /**
         * Shared by every test in the class, so counts read from it build up across tests.
         */
        lateinit var stub: ApiStubServer

        @BeforeClass
        @JvmStatic
        fun startStub() {
            stub = ApiStubServer.start(0)
            // Set before any setUp runs, so each test's Retrofit targets this stub.
            System.setProperty("inventrip.api.base_url", stub.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStub() = stub.stop()
    }
}

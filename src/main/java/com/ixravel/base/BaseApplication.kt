/*
 * Sets up process-wide state when the application starts. attachBaseContext hands the application
 * to ContextHelper, and onCreate then fills a series of static holders: the database, encrypted
 * and plain preferences, locale, fonts, the network client, the logging login and an analytics
 * tracker. Several of these are built only when their static instance is still null, so an
 * instance already present in the process is kept. Order matters in places: LocaleManager must
 * exist before its language is passed to SoloCallbackHandler, CancelableDialog is initialised
 * before interceptors are added to it, and ConfigLoader.context is set before appContext() is
 * read.
 */
package com.ixravel.base

import analytics.AnalyticsConfig
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import api.ApiCallback
import bootstrap.ContextHelper
import com.ixravel.database.AppDatabase
import com.ixravel.util.hmac.HmacHeaderInterceptor
import com.ixravel.util.obfuscator.Keychain
import com.ixravel.util.obfuscator.reveal
import config.ConfigLoader
import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPrefsFactory
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme as KeyEncryption
import androidx.security.crypto.MasterKey.KeyScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme as ValueEncryption
import dagger.hilt.android.HiltAndroidApp
import diagnostics.TrackerLog
import flags.FeatureFlags
import io.shipbook.shipbooksdk.R
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.security.GeneralSecurityException
import java.util.Collections
import logging.RetentionInterceptor
import logging.RetentionPeriod
import app.database.migrations.MenuDatabaseMigration
import network.CancelableDialog
import app.cart.AppPrefs
import app.cart.LocaleManager
import prefs.PreferenceStore
import prefs.SecureStorage
import registry.TrackerHolder
import reporting.ErrorReporter
import androidx.room.migration.Migration as SchemaMigration
import session.AppCredentials
import app.cart4.FontHolder
import androidx.security.crypto.MasterKey.Builder as SecureKeyBuilder
import app.cart4.ServiceHolder
import app.solo.util.SoloCallbackHandler
import startup.AppInitializer
import app.tasks.CallbackDispatcher
import tracking.AnalyticsTracker
import utils.AppUtils
import utils.EventLogger

@HiltAndroidApp
class BaseApplication: Hilt_BaseApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached and before onCreate, so ContextHelper
        // holds the application from the earliest point of startup.
        ContextHelper.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        AppInitializer.initialize(this)
        AnalyticsConfig.init(this)
        val defaultTag = EventLogger.defaultTag
        ApiCallback.register(this, null)

        if (AppDatabase.instance == null) {
            // The database name comes from the package name with dots replaced, e.g.
            // "com.ixravel" gives "com_ixravel_db".
            val builder = AppUtils.databaseBuilder(this, packageName.replace(".", "_") + "_db")
            val migrations = ArrayList<SchemaMigration>()
            migrations.add(MenuDatabaseMigration.MIGRATION_STEP_4)
            migrations.add(MenuDatabaseMigration.MIGRATION_STEP_5)
            migrations.add(MenuDatabaseMigration.MIGRATION_STEP_6)
            migrations.add(MenuDatabaseMigration.MIGRATION_STEP_7)
            migrations.add(MenuDatabaseMigration.MIGRATION_STEP_8)
            migrations.add(MenuDatabaseMigration.MIGRATION_STEP_9)
            migrations.add(MenuDatabaseMigration.MIGRATION_STEP_1)
            migrations.add(MenuDatabaseMigration.MIGRATION_STEP_2)
            migrations.add(MenuDatabaseMigration.MIGRATION_STEP_3)
            // The list is spread into a vararg array, so all nine steps are registered with the
            // builder before build() runs.
            builder.addMigrations(*migrations.toTypedArray())
            builder.requireMigration = false
            builder.allowDestructiveDowngrade = true
            builder.allowMainThreadQueries = true
            AppDatabase.instance = builder.build()
        }

        if (SecureStorage.instance == null) {
            val storage = SecureStorage()
            try {
                // The master key uses AES-256 GCM. The preference file encrypts keys with AES-256
                // SIV, which is deterministic, so the same key name always maps to the same stored
                // entry. Values are encrypted with AES-256 GCM.
                val keyBuilder = SecureKeyBuilder(this)
                keyBuilder.setKeyScheme(KeyScheme.AES256_GCM)
                storage.preferences = EncryptedPrefsFactory.create(
                    this,
                    "Generic_SharedPreferences",
                    keyBuilder.build(),
                    KeyEncryption.AES256_SIV,
                    ValueEncryption.AES256_GCM
                )
            } catch (e: GeneralSecurityException) {
                // Key or file failures are rethrown unchecked, so startup stops here instead of
                // going on with a SecureStorage that has no preferences.
                throw RuntimeException(e)
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
            // The instance and context are published only after the encrypted preferences were
            // created, so other code only finds an instance whose preferences are set.
            SecureStorage.instance = storage
            SecureStorage.context = this
        }

        if (AppPrefs.instance == null) {
            AppPrefs.instance = AppPrefs(this)
        }

        if (LocaleManager.instance == null) {
            val localeManager = LocaleManager(0, false)
            // Mode 0 is Context.MODE_PRIVATE. This LocaleManager supplies the current language to
            // SoloCallbackHandler further down, so it must be set up before that call.
            localeManager.second = getSharedPreferences("LanguageStorage", 0)
            localeManager.third = resources
            localeManager.fourth = applicationContext.resources
            LocaleManager.instance = localeManager
        }

        if (FontHolder.instance == null) {
            val fontHolder = FontHolder()
            ResourcesCompat.getFont(this, com.ixravel.R.font.font_light)
            fontHolder.firstFont = ResourcesCompat.getFont(this, com.ixravel.R.font.font_regular)
            fontHolder.secondFont = ResourcesCompat.getFont(this, com.ixravel.R.font.font_bold)
            fontHolder.thirdFont = ResourcesCompat.getFont(this, com.ixravel.R.font.font_medium)
            fontHolder.fourthFont = ResourcesCompat.getFont(this, com.ixravel.R.font.font_extra_bold)
            FontHolder.instance = fontHolder
        }

        val previousPreferences = PreferenceStore.preferences
        val sharedPreferences: SharedPreferences =
            applicationContext.getSharedPreferences(PreferenceStore.prefsName, 0)
        // Unlike the guarded holders above, this is reassigned on every onCreate, pointing
        // PreferenceStore at the application-context preferences named by prefsName.
        PreferenceStore.preferences = sharedPreferences

        // The client is initialised with the current environment before any interceptor is added
        // to it.
        CancelableDialog.init(this, FeatureFlags.environment())
        SoloCallbackHandler.getInstance().setLanguage(LocaleManager.get().currentLanguage())

        ServiceHolder.callback = CallbackDispatcher(this)

        // Interceptors are added in this order: first the retention interceptor with a one-hour
        // period, then the HMAC header interceptor.
        val retentionInterceptor = RetentionInterceptor(RetentionPeriod.ONE_HOUR)
        CancelableDialog.addInterceptor(retentionInterceptor)
        CancelableDialog.addInterceptor(HmacHeaderInterceptor())

        // Both values are revealed outside the try block, so an exception from reveal is not
        // caught by the error report below and stops startup.
        val appId = Keychain.SHIP_BOOK_APP_ID.reveal()
        val appKey = Keychain.SHIP_BOOK_APP_KEY.reveal()

        // Logging config: the saved file if it has content, else the bundled default
        try {
            ConfigLoader.context = this
            // The saved config lives at filesDir/config.json. For example, a file that exists but
            // has 0 bytes fails the length check, and the bundled raw config is used instead.
            val file = File(ConfigLoader.appContext()?.filesDir, "config.json")
            ConfigLoader.configFile = file
            if (file.isFile && ConfigLoader.configFile!!.length() > 0L) {
                ConfigLoader.applyConfig(ConfigLoader.configFile!!.readText())
            } else {
                // The bundled config is read as UTF-8 through an 8 KB buffer. use closes the
                // reader, and with it the stream, even if reading fails.
                val stream = ConfigLoader.appContext()!!.resources.openRawResource(R.raw.config)
                val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192)
                val json = reader.use { it.readText() }
                ConfigLoader.applyConfig(json)
            }
            // Credentials are set only after a config has been applied, and login runs last, so it
            // sees both the config and the key.
            ConfigLoader.appKey = appKey
            ConfigLoader.credentials = AppCredentials(appId, appKey)
            ConfigLoader.login()
        } catch (e: Throwable) {
            ErrorReporter.error(ConfigLoader.TAG, e, "login file failed")
        }

        // Analytics tracker, only for the environments in this set
        if (HashSet<Any?>(Collections.emptyList()).contains(FeatureFlags.environment())) {
            val context: Context = applicationContext
            // A tracker is looked up or created only when analytics are enabled and none has been
            // stored in TrackerHolder yet.
            if (AppUtils.isAnalyticsEnabled() && TrackerHolder.instance == null) {
                val instances = AnalyticsTracker.instances
                var tracker: AnalyticsTracker? = null
                // The shared tracker map is locked so two callers cannot both create a tracker for
                // the same token and context. The map is nested: token first, then application
                // context, then tracker.
                synchronized(instances) {
                    val appContext = context.applicationContext
                    // Referral preferences are loaded once and reused by every tracker created
                    // afterwards.
                    if (AnalyticsTracker.referralPrefs == null) {
                        AnalyticsTracker.referralPrefs = AnalyticsTracker.prefsLoader.loadPreferences(
                            context,
                            "com.mixpanel.android.mpmetrics.ReferralInfo",
                            null
                        )
                    }
                    var trackersByContext = instances["YOUR_MIXPANEL_TOKEN"]
                    if (trackersByContext == null) {
                        trackersByContext = HashMap()
                        instances["YOUR_MIXPANEL_TOKEN"] = trackersByContext
                    }
                    tracker = trackersByContext[appContext]
                    if (tracker == null) {
                        val packageManager = appContext.packageManager
                        val packageName = appContext.packageName
                        if (packageManager != null && packageName != null) {
                            // Without the INTERNET permission no tracker is created, so tracker
                            // stays null and null is stored in TrackerHolder.
                            if (packageManager.checkPermission("android.permission.INTERNET", packageName) != PackageManager.PERMISSION_GRANTED) {
                                TrackerLog.warn(
                                    "MixpanelAPI.ConfigurationChecker",
                                    "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                                )
                                // The hint is logged only when TrackerLog reports INFO as
                                // loggable.
                                if (TrackerLog.isLoggable(Log.INFO)) {
                                    Log.i(
                                        "MixpanelAPI.ConfigurationChecker",
                                        "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                                    )
                                }
                            } else {
                                val created = AnalyticsTracker(appContext, AnalyticsTracker.referralPrefs)
                                tracker = created
                                // A new tracker is passed to onInstanceCreated and then cached, so
                                // the next lookup for this context reuses it.
                                AnalyticsTracker.onInstanceCreated(context, created)
                                trackersByContext[appContext] = created
                            }
                        } else {
                            TrackerLog.warn(
                                "MixpanelAPI.ConfigurationChecker",
                                "Can't check configuration when using a Context with null packageManager or packageName"
                            )
                        }
                    }
                    // prepare runs on every pass through this block, whether the tracker was
                    // found, created or not created.
                    AnalyticsTracker.prepare(context)
                }
                TrackerHolder.instance = tracker
            }
        }

        val appContext: Context = applicationContext
    }
}

/*
 * Serves several unrelated jobs through six untyped slots (actSystemProperty, payload, options,
 * scope, looper, callback): each constructor fills them with a different set of objects, and each
 * method casts them back to the types its matching constructor stored. The repository constructor
 * pairs with loadAccountRanges and getStateFlow, which fetch card metadata, cache it in shared
 * preferences as JSON strings and raise a loading flag around the fetch. The context and token
 * constructor pairs with buildSession, and the period constructor with updatePeriods and
 * addPeriod. connect, setExtras and setCallback overwrite slots afterwards, and a method called on
 * an instance built another way throws at its first failing cast.
 */
package app.payments.core

import analytics.AnalyticsExecutor
import analytics.RequestSettings
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.t_2
import android.view.Surface
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.X
import androidx.media3.common.r_2
import app.timeline.CommandLayout
import app.timeline.CommandSet
import app.timeline.ConcatenatedTimeline
import app.timeline.ConnectTask
import app.timeline.SessionConnector
import app.timeline.SessionFuture
import app.timeline.SessionHandle
import app.timeline.SessionKey
import appbinding.ConfigProvider
import appconfig.AppConfigModule
import appservices.ServiceProvider
import binding.BoundProvider
import builders.ActivityRecreatorHelper
import bytes.ByteSink
import bytes.ByteSource
import cards.AccountRangeSource
import cards.CardNumberInput
import codec.CodecInfo
import collect.ArrayFrozenList
import collect.ArrayFrozenMap
import collect.FrozenList
import collect.FrozenListCursor
import collect.FrozenMap
import com.google.android.gms.internal.measurement.M1_2
import com.stripe.android.networking.PaymentAnalyticsEvent
import component.ComponentProvider
import component.IndexedProvider
import errors.IteratorErrors
import http.FrameConnection
import http.FrameListener
import httputil.HttpNames
import imaging.ContextLoader
import inject.InstanceHolder
import inject.Memoizer
import java.net.Socket
import java.security.KeyPair
import java.security.PublicKey
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import mediasource.PeriodId
import mediautil.MediaUtil
import metadata.AccountRangeEntry
import observe.StreamObserver
import org.json.JSONObject
import provide.ValueProvider
import repository.AnalyticsEventFactory
import repository.CardRepository
import signin.SignInSettings
import support.KeyedModule
import tasks.JobRunner
import threeds.SdkTransactionId
import threeds.ThreeDsConfig
import threeds.TransactionHandle

/**
 * Holds a fixed set of slots whose meaning depends on the constructor that filled them; each
 * method reads the slots the way its matching constructor set them up.
 */
class CardRangeFetcher : AccountRangeSource, TransactionHandle {
    /**
     * The only slot fixed at construction, so every constructor must assign it, and nothing can
     * replace it later.
     */
    @JvmField
    val actSystemProperty: Any?

    @JvmField
    var payload: Any? = null

    /**
     * Read by updatePeriods as a period id and replaced by the ByteSource in connect; what it
     * holds otherwise depends on the constructor.
     */
    @JvmField
    var options: Any? = null

    /**
     * Read as the queued period list by updatePeriods and as the session token by buildSession.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Read as a Looper by buildSession and as a period id by updatePeriods.
     */
    @JvmField
    var looper: Any? = null

    /**
     * Depending on the constructor, holds the loading flag, a key pair, a helper or a handle;
     * setCallback and buildSession may replace it.
     */
    @JvmField
    var callback: Any? = null

    constructor(actSystemProperty: Set<String>?, workDir: String?, force: String?) {
        val defaultSettings = SignInSettings.DEFAULT
        // Null becomes an empty set; otherwise the field is a read-only view of the caller's set,
        // so the caller's later changes still show through it.
        this.actSystemProperty =
            if (actSystemProperty == null) Collections.emptySet<Any>() else Collections.unmodifiableSet(actSystemProperty)
        val map = Collections.emptyMap<Any, Any>()
        payload = workDir
        options = force
        looper = defaultSettings
        val temp = HashSet(this.actSystemProperty as Collection<*>)
        val iterator = map.values.iterator()
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpected(iterator)
        }
        // scope gets its own copy, so unlike actSystemProperty it is not affected by the caller
        // changing the original set.
        scope = Collections.unmodifiableSet(temp)
    }

    constructor(
        config: ThreeDsConfig?,
        directoryServerId: String,
        directoryServerPublicKey: PublicKey,
        keyId: String?,
        sdkTransactionId: SdkTransactionId,
        keyPair: KeyPair?,
    ) {
        actSystemProperty = config
        scope = directoryServerId
        payload = directoryServerPublicKey
        options = keyId
        looper = sdkTransactionId
        callback = keyPair
    }

    /**
     * Slots for loadAccountRanges: repository, request settings, preference store, analytics
     * executor and event factory.
     */
    constructor(
        repository: CardRepository?,
        requestSettings: RequestSettings?,
        store: M1_2?,
        executor: AnalyticsExecutor?,
        eventFactory: AnalyticsEventFactory?,
    ) {
        actSystemProperty = repository
        scope = requestSettings
        payload = store
        options = executor
        looper = eventFactory
        // The loading flag starts false; loadAccountRanges sets it true for the duration of the
        // fetch, and getStateFlow exposes it.
        callback = MutableStateFlow(false)
    }

    constructor(
        codecInfo: CodecInfo?,
        mediaFormat: MediaFormat?,
        format: r_2?,
        surface: Surface?,
        crypto: MediaCrypto?,
        controller: t_2?,
    ) {
        actSystemProperty = codecInfo
        scope = mediaFormat
        payload = format
        options = surface
        looper = crypto
        callback = controller
    }

    constructor(appConfigModule: AppConfigModule?, module: KeyedModule?, application: Application?) {
        // scope refers to this instance itself, and the ComponentProvider in payload is also
        // handed this.
        scope = this
        actSystemProperty = application
        payload = ComponentProvider(0, this)
        val applicationInstance = InstanceHolder.of(application)
        val boundProvider = BoundProvider(module, applicationInstance, 3)
        // options and looper share one BoundProvider and differ only in index, 0 and 1.
        options = IndexedProvider(module, boundProvider, 0)
        looper = IndexedProvider(module, boundProvider, 1)
        val configProvider: ValueProvider = Memoizer.memoize(ConfigProvider(appConfigModule, 1))
        // looper was assigned an IndexedProvider just above, so this cast holds.
        val indexedProvider = looper as IndexedProvider
        callback = Memoizer.memoize(ServiceProvider(indexedProvider, configProvider, 2))
    }

    /**
     * Prepares buildSession with empty extras and a KeyedModule; callback stays null so
     * buildSession can supply a helper.
     */
    constructor(context: Context, token: SessionKey?) {
        actSystemProperty = context
        scope = token
        payload = Bundle.EMPTY
        options = KeyedModule(4)
        val sdkInt = MediaUtil.SDK_INT
        val currentLooper = Looper.myLooper()
        // Threads without their own looper fall back to the main looper.
        looper = currentLooper ?: Looper.getMainLooper()
    }

    /**
     * Only two slots are set; connect fills scope, payload, options and looper later.
     */
    constructor(taskRunner: JobRunner) {
        actSystemProperty = taskRunner
        callback = FrameListener.DEFAULT
    }

    /**
     * Starts with an empty period queue and an empty period map, which updatePeriods later reads
     * as the previous map.
     */
    constructor(period: Timeline.Period?) {
        actSystemProperty = period
        val emptyCursor: FrozenListCursor = FrozenList.EMPTY_CURSOR
        scope = ArrayFrozenList.EMPTY
        payload = ArrayFrozenMap.EMPTY
    }

    constructor() {
        actSystemProperty = CommandSet.DEFAULT.with(ConcatenatedTimeline.DEFAULT)
        payload = CommandLayout.DEFAULT
        options = X.b
        scope = ArrayFrozenList.EMPTY
        looper = Bundle.EMPTY
        callback = null
    }

    constructor(
        commands: CommandSet?,
        layout: CommandLayout?,
        playerCommands: X?,
        items: FrozenList<*>?,
        extras: Bundle?,
        handle: SessionHandle?,
    ) {
        actSystemProperty = commands
        payload = layout
        options = playerCommands
        scope = items
        // A null extras bundle is stored as Bundle.EMPTY, so the slot is never null from this
        // constructor.
        looper = extras ?: Bundle.EMPTY
        callback = handle
    }

    /**
     * Maps the id to the new timeline when that timeline still contains its period uid; otherwise
     * reuses the timeline stored for it in the previous payload map, adding nothing when none was
     * stored. Null ids are ignored, so updatePeriods can pass unset slots directly.
     */
    @Suppress("UNCHECKED_CAST")
    fun addPeriod(periods: ActivityRecreatorHelper, mediaPeriodId: PeriodId?, timeline: Timeline) {
        if (mediaPeriodId == null) return
        // -1 means the new timeline has no period with this uid.
        if (timeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
            periods.put(mediaPeriodId, timeline)
        } else {
            val stored = (payload as FrozenMap<PeriodId, Timeline>)[mediaPeriodId] ?: return
            periods.put(mediaPeriodId, stored)
        }
    }

    /**
     * Works only on instances from the repository constructor, whose callback holds this flow.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getStateFlow(): Flow<Boolean> = callback as MutableStateFlow<Boolean>

    fun createBuilder(): FrameConnection = FrameConnection(this)

    /**
     * Creates the future on the stored looper, supplies a helper for remote tokens, then hands a
     * ConnectTask to MediaUtil.postOrRun with a Handler on that looper and returns the future.
     */
    fun buildSession(): SessionFuture {
        val future = SessionFuture(looper as Looper)
        val token = scope as SessionKey
        // Remote sessions get a context-backed helper if none was given.
        if (token.info.isRemote() && callback as M1_2? == null) {
            val loader = ContextLoader(actSystemProperty as Context)
            // Stored back into callback, so a second build reuses this helper.
            callback = M1_2(loader)
        }
        val extras = payload as Bundle
        val module = options as KeyedModule
        val sessionLooper = looper as Looper
        val helper = callback as M1_2?
        val context = actSystemProperty as Context
        val connector = SessionConnector(context, token, extras, module, sessionLooper, future, helper)
        val postLooper = looper as Looper
        MediaUtil.postOrRun(Handler(postLooper), ConnectTask(future, connector, 0))
        return future
    }

    fun setCallback(callback: StreamObserver) {
        this.callback = callback
    }

    fun setExtras(extras: Bundle) {
        // Stores a copy, so later changes to the caller's bundle do not reach this object.
        this.payload = Bundle(extras)
    }

    fun connect(socket: Socket, peerName: String, source: ByteSource, sink: ByteSink) {
        scope = socket
        // For example, peerName "host" gives HttpNames.CLIENT_NAME followed by " host".
        payload = HttpNames.CLIENT_NAME + " " + peerName
        options = source
        looper = sink
    }

    /**
     * Rebuilds payload as a map from period ids to timelines. With an empty queue it adds looper,
     * callback and options, skipping any equal to one already passed. Otherwise it adds each
     * queued id, plus options if the queue lacks it. addPeriod reads the old payload for
     * fallbacks, so payload is replaced only after every entry is added.
     */
    @Suppress("UNCHECKED_CAST")
    fun updatePeriods(timeline: Timeline) {
        val periods = FrozenMap.builder()
        if ((scope as FrozenList<PeriodId?>).isEmpty()) {
            addPeriod(periods, looper as PeriodId?, timeline)
            // Skips callback when it equals looper, so the same id is not passed twice.
            if (callback != looper) addPeriod(periods, callback as PeriodId?, timeline)
            if (options != looper && options != callback) {
                addPeriod(periods, options as PeriodId?, timeline)
            }
        } else {
            for (i in 0 until (scope as FrozenList<PeriodId?>).size) {
                addPeriod(periods, (scope as FrozenList<PeriodId?>)[i], timeline)
            }
            if (!(scope as FrozenList<PeriodId?>).contains(options as PeriodId?)) {
                addPeriod(periods, options as PeriodId?, timeline)
            }
        }
        payload = periods.build()
    }

    /**
     * Returns ranges for the card's BIN, or null when there is no BIN or no ranges were found. The
     * result, even an empty one, is written to shared preferences under a key derived from the
     * BIN.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadAccountRanges(cardNumber: CardNumberInput): List<AccountRangeEntry>? {
        // Without a BIN it returns before touching the loading flag.
        val bin = cardNumber.bin ?: return null
        (callback as MutableStateFlow<Boolean>).value = true
        // The flag stays true while this call suspends, and observers of getStateFlow see that.
        val metadata = (actSystemProperty as CardRepository).getCardMetadata(bin, scope as RequestSettings?)
        val accountRanges = metadata?.accountRanges ?: emptyList()
        val store = payload as M1_2
        // Each range becomes one JSON string, and toSet drops duplicate strings before they are
        // stored.
        val serialized = accountRanges.map { accountRange ->
            val binRange = accountRange.binRange
            JSONObject()
                .put("account_range_low", binRange.low)
                .put("account_range_high", binRange.high)
                .put("pan_length", accountRange.panLength)
                .put("brand", accountRange.brand.code)
                .put("country", accountRange.country)
                .toString()
        }.toSet()
        (store.A as Lazy<SharedPreferences>).value.edit().putStringSet(M1_2.A(bin), serialized).apply()
        (callback as MutableStateFlow<Boolean>).value = false
        // Empty or missing metadata gives null, after the empty set has already been cached.
        if (accountRanges.isNotEmpty()) {
            // The analytics request is sent only when ranges were found and the card number is
            // complete.
            if (cardNumber.isComplete) {
                val request = (looper as AnalyticsEventFactory)
                    .createRequest(PaymentAnalyticsEvent.CardMetadataMissingRange)
                (options as AnalyticsExecutor).execute(request)
            }
            return accountRanges
        }
        return null
    }

    companion object {
        /**
         * Returns the queued period (or, with an empty queue, the given playing period) that matches
         * the player's current period and ad state, or null.
         */
        @JvmStatic
        fun findPlayingPeriod(
            player: Player,
            queue: FrozenList<PeriodId>,
            playingPeriod: PeriodId?,
            period: Timeline.Period,
        ): PeriodId? {
            val timeline = player.currentTimeline
            val periodIndex = player.currentPeriodIndex
            // An empty timeline gives a null uid, which matches only ids whose periodUid is also
            // null.
            val uid: Any? = if (timeline.isEmpty) null else timeline.getUidOfPeriod(periodIndex)
            // Gets a real value only during content playback on a non-empty timeline; during ads
            // or on an empty timeline it is -1.
            val nextAdGroupIndex = if (!player.isPlayingAd && !timeline.isEmpty) {
                timeline.getPeriod(periodIndex, period).b(MediaUtil.msToUs(player.N0()) - period.e)
            } else {
                -1
            }
            // Queue order decides: the first matching queued id is returned.
            for (i in 0 until queue.size) {
                val candidate = queue[i]
                if (isMatchingPeriod(
                        candidate,
                        uid,
                        player.isPlayingAd,
                        player.currentAdGroupIndex,
                        player.currentAdIndexInAdGroup,
                        nextAdGroupIndex,
                    )
                ) {
                    return candidate
                }
            }
            // The playing period is tried only when the queue is empty.
            if (queue.isEmpty() && playingPeriod != null && isMatchingPeriod(
                    playingPeriod,
                    uid,
                    player.isPlayingAd,
                    player.currentAdGroupIndex,
                    player.currentAdIndexInAdGroup,
                    nextAdGroupIndex,
                )
            ) {
                return playingPeriod
            }
            return null
        }

        /**
         * True when the uids are equal and either the player is in an ad whose group and index
         * equal the id's, or it plays content, the id has no ad group (-1) and its next ad group
         * index matches. For example, content with nextAdGroupIndex 2 matches an id with
         * adGroupIndex -1 and nextAdGroupIndex 2, but not one with adGroupIndex 0.
         */
        @JvmStatic
        fun isMatchingPeriod(
            periodId: PeriodId,
            uid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndexInAdGroup: Int,
            nextAdGroupIndex: Int,
        ): Boolean {
            if (periodId.periodUid != uid) {
                return false
            }
            val periodAdGroup = periodId.adGroupIndex
            return (isPlayingAd && periodAdGroup == adGroupIndex && periodId.adIndexInAdGroup == adIndexInAdGroup) ||
                (!isPlayingAd && periodAdGroup == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex)
        }
    }
}

/*
 * Serves as one object for several unrelated callbacks: kind picks the behaviour, and the untyped
 * source, the depth counter and the lenient flag are reused differently for each kind. With a JSON
 * lexer as source it builds a JsonElement tree by recursive descent. parseElement dispatches on
 * the next token to parsePrimitive, parseObject or parseArray, and these call back into
 * parseElement for each value. As a ResponseCallback it either finishes an address deletion on an
 * AccountPresenter or pages favorites into a MenuPresenter. As an animator listener it treats
 * lenient as a cancelled flag and depth as the visibility to apply to an ActionBarContextView when
 * the animation ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package account.view

import android.view.View
import androidx.appcompat.widget.ActionBarContextView
import androidx.core.view.ViewPropertyAnimatorListener
import app.cart.AppPrefs
import app.logging.ErrorLogger
import app.menu.MenuPresenter
import app.menu.MenuView
import app.solo.util.ResponseCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixravel.account.AccountPresenter
import account.view.AccountView as PresenterView
import com.ixravel.solosdk.api.models.Pagination
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.util.handler.ErrorHandler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.AbstractJsonLexer
import kotlinx.serialization.json.internal.TC_BEGIN_LIST
import kotlinx.serialization.json.internal.TC_BEGIN_OBJ
import kotlinx.serialization.json.internal.TC_COLON
import kotlinx.serialization.json.internal.TC_COMMA
import kotlinx.serialization.json.internal.TC_END_LIST
import kotlinx.serialization.json.internal.TC_END_OBJ
import kotlinx.serialization.json.internal.TC_OTHER
import kotlinx.serialization.json.internal.TC_STRING
import kotlinx.serialization.json.internal.invalidTrailingComma
import kotlinx.serialization.json.internal.tokenDescription
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest

/**
 * 读取json元素
 */
class JsonElementReader : ResponseCallback, ViewPropertyAnimatorListener{
    // selects which callback behaviour this instance provides
    @JvmField
    val kind: Int
    /**
     * Target of the chosen behaviour: a lexer, presenter, view or digest, depending on the
     * constructor; each method casts it to the type its kind expects.
     */
    @JvmField
    val source: Any?
    @JvmField
    var depth: Int = 0
    @JvmField
    var lenient: Boolean = false

    /**
     * Lets the caller set kind directly; any kind other than 0 goes through the MenuPresenter
     * branch of onSuccess and onError, so source must then be a MenuPresenter.
     */
    constructor(depth: Int, kind: Int, source: Any?, lenient: Boolean){
        this.kind = kind
        this.source = source
        this.depth = depth
        this.lenient = lenient
    }

    /**
     * Stores the digest as source and the size in depth, under kind 2.
     */
    constructor(digest: MessageDigest, size: Int){
        kind = 2
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
        this.source = digest
        this.depth = size
    }

    /**
     * Parsing form: the lexer becomes source, leniency comes from the configuration, and depth
     * starts at 0.
     */
    internal constructor(configuration: JsonConfiguration, jsonLexer: AbstractJsonLexer){
        kind = 4
        this.source = jsonLexer
        this.lenient = configuration.isLenient
    }

    constructor(floatingActionButton: FloatingActionButton){
        kind = 6
        this.lenient = false
        this.depth = 0
        this.source = floatingActionButton
    }

    /**
     * Animator form for the context view; depth keeps its default unless a caller sets it, and
     * onAnimationEnd applies it as the visibility.
     */
    constructor(contextView: ActionBarContextView){
        kind = 5
        this.source = contextView
        this.lenient = false
    }

    /**
     * Address-deletion form: fromPrimaryList picks the list, and index is the position in that
     * list; onSuccess reads both back.
     */
    constructor(presenter: AccountPresenter, fromPrimaryList: Boolean, index: Int){
        kind = 0
        this.source = presenter
        this.lenient = fromPrimaryList
        this.depth = index
    }

    /**
     * Follows the same grammar as parseObject, but each value is read through callRecursive, so
     * nesting grows a heap-held continuation instead of the thread stack.
     */
    suspend fun DeepRecursiveScope<Unit, JsonElement>.parseObjectDeepRecursive(): JsonObject {
        val stream = source as AbstractJsonLexer
        var token = stream.consumeNextToken(TC_BEGIN_OBJ)
        // Rejects input such as {,"a":1} before any key is read.
        if (stream.peekNextToken() == TC_COMMA) stream.fail("Unexpected leading comma")
        val result = LinkedHashMap<String, JsonElement>()
        while (stream.canConsumeValue()) {
            val key = if (lenient)  stream.consumeStringLenient() else stream.consumeString()
            stream.consumeNextToken(TC_COLON)
            result[key] = callRecursive(Unit)
            token = stream.consumeNextToken()
            if (token == TC_COMMA) continue
            else if (token == TC_END_OBJ) break
            stream.fail("Expected end of the object or comma")
        }

        // If token is still TC_BEGIN_OBJ, the loop never ran, so the closing brace of {} must
        // still be consumed; a TC_COMMA means a comma with no value after it, as in {"a":1,}.
        when (token) {
            TC_BEGIN_OBJ -> stream.consumeNextToken(TC_END_OBJ)
            TC_COMMA  -> stream.invalidTrailingComma("object")
        }

        return JsonObject(result)
    }

    /**
     * Values go into a LinkedHashMap, so the object keeps source order; a duplicate key keeps its
     * first position but takes the last value.
     */
    private fun parseObject(): JsonObject {
        val stream = source as AbstractJsonLexer
        var token = stream.consumeNextToken(TC_BEGIN_OBJ)
        if (stream.peekNextToken() == TC_COMMA) stream.fail("Unexpected leading comma")
        val result = LinkedHashMap<String, JsonElement>()
        while (stream.canConsumeValue()) {
            val key = if (lenient)  stream.consumeStringLenient() else stream.consumeString()
            stream.consumeNextToken(TC_COLON)
            result[key] = this.parseElement()
            token = stream.consumeNextToken()
            if (token == TC_COMMA) continue
            else if (token == TC_END_OBJ) break
            stream.fail("Expected end of the object or comma")
        }

        when (token) {
            TC_BEGIN_OBJ -> stream.consumeNextToken(TC_END_OBJ)
            TC_COMMA  -> stream.invalidTrailingComma("object")
        }

        return JsonObject(result)
    }

    /**
     * Peeks without consuming: quoted strings and bare literals go to parsePrimitive, and braces
     * and brackets go to the container readers. Any other token fails with its description.
     */
    fun parseElement(): JsonElement {
        val stream = source as AbstractJsonLexer
        val w = stream.peekNextToken()
        return when (w) {
            TC_STRING -> this.parsePrimitive(true)
            TC_OTHER ->  this.parsePrimitive(false)
            TC_BEGIN_OBJ -> {
                // at nesting depth 200 objects are read through a DeepRecursiveFunction instead of the call stack
                val element = if (++depth != 200) {
                    parseObject()
                } else {
                    DeepRecursiveFunction<Unit, JsonElement> {
                        // Inside the deep recursive function, callRecursive re-enters this lambda,
                        // which reads objects with parseObjectDeepRecursive and passes anything
                        // else back to parseElement.
                        if (source.peekNextToken() == TC_BEGIN_OBJ) {
                            parseObjectDeepRecursive()
                        } else {
                            parseElement()
                        }
                    }.invoke(Unit)
                }
                // Decrementing after either path keeps depth equal to the number of objects
                // currently open, so sibling objects see the same count.
                depth--
                element
            }
            TC_BEGIN_LIST -> {
                parseArray()
            }
            else -> stream.fail("Cannot read Json element because of unexpected ${tokenDescription(w)}")
        }
    }

    /**
     * Consumes the opening bracket without checking its type, because parseElement calls this only
     * after peeking TC_BEGIN_LIST.
     */
    fun parseArray(): JsonArray {
        val stream = source as AbstractJsonLexer
        var token = stream.consumeNextToken()
        if (stream.peekNextToken() == TC_COMMA) stream.fail("Unexpected leading comma")
        val result = ArrayList<JsonElement>()
        while (stream.canConsumeValue()) {
            result.add(this.parseElement())
            token = stream.consumeNextToken()
            if (token != TC_COMMA && token != TC_END_LIST) {
                stream.fail("Expected end of the array or comma", stream.currentPosition)
            }
        }

        // As with objects: an untouched TC_BEGIN_LIST means [] and its closing bracket must still
        // be consumed, and a final TC_COMMA means a trailing comma, as in [1,].
        when (token) {
            TC_BEGIN_LIST -> stream.consumeNextToken(TC_END_LIST)
            TC_COMMA  -> stream.invalidTrailingComma("array")
        }

        return JsonArray(result)
    }

    fun parsePrimitive(isString: Boolean): JsonPrimitive {
        val stream = source as AbstractJsonLexer
        // Strict reading applies only to quoted tokens; bare tokens such as numbers, true or null
        // are always read leniently.
        val string = if (!lenient && isString) stream.consumeString() else stream.consumeStringLenient()
        // Only an unquoted null becomes JsonNull; the quoted string "null" stays a string literal.
        if (!isString && string == "null") return JsonNull
        return JsonLiteral(string, isString)
    }

    override fun onSuccess(responseObject: Any?) {
        when(this.kind){
            0-> {
                // Here depth is the index within the chosen list, and lenient says whether that
                // list is the primary one.
                val index = this.depth
                val presenter = source as AccountPresenter
                val removed = if (this.lenient) {
                    // The removed address is then taken out of the combined addresses list by
                    // value.
                    presenter.primaryAddresses.removeAt(index)
                } else {
                    presenter.otherAddresses.removeAt(index)
                }
                val addresses = presenter.addresses
                val activity = presenter.activity
                addresses.remove(removed)
                (activity as PresenterView).showAddresses(presenter.addresses)
                (activity as PresenterView).showMessage(
                    AppPrefs.getInstance().translateOrDefault("address_deleted", "Address successfully deleted")
                )
            }
            else->{
                // Here lenient is only forwarded to the view and to the next page request, and
                // depth is the page just loaded.
                val lenient = this.lenient
                val page = this.depth
                val presenter = source as MenuPresenter
                val view = presenter.view
                val pendingFavorites = presenter.pendingFavorites
                val favorites = presenter.favorites
                try {
                    val json = JSONObject(responseObject!!.toString())
                    val pagination = Pagination.parse(json)
                    // The first page starts a fresh load by clearing items pending from an earlier load.
                    if (page == 1) {
                        pendingFavorites.clear()
                    }
                    val jsonArray: JSONArray = json.getJSONArray("data")
                    val favoriteIds = AppPrefs.getInstance().getFavoriteIds()
                    for (i in 0 until jsonArray.length()) {
                        val favorite = Favorite.parseFavorites(jsonArray.getJSONObject(i))
                        pendingFavorites.add(favorite)
                        // Each favorite's item id joins the stored id set, which is saved once
                        // after the loop.
                        favoriteIds.add(favorite.attributes.itemId)
                    }
                    AppPrefs.getInstance().saveFavoriteIds(favoriteIds)
                    // Only the last page publishes. With totalPages 3, pages 1 and 2 only
                    // accumulate and request the next page; page 3 replaces favorites with
                    // everything gathered and empties the pending list.
                    if (page == pagination.totalPages) {
                        favorites.clear()
                        favorites.addAll(pendingFavorites)
                        pendingFavorites.clear()
                        presenter.filteredFavorites()
                        // With no selected store the full list is shown; otherwise the filtered
                        // one is shown.
                        if (AppPrefs.getInstance().getSelectedStore() == null) {
                            (view as MenuView).showFavorites(favorites, lenient)
                        } else {
                            (view as MenuView).showFavorites(presenter.filteredFavorites(), lenient)
                        }
                    } else {
                        presenter.loadFavorites(page + 1, lenient)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A malformed body is handled like a failed request, so the view gets the
                    // favorites already held.
                    onError(e)
                }
            }
        }
    }

    override fun onError(responseObject: Any?) {
        when(this.kind){
            0-> {
                // The address lists are left unchanged; the message comes from ErrorHandler, with
                // the stored deleting_address_error text passed as its last argument.
                ErrorLogger.log(responseObject)
                ((source as AccountPresenter).activity as PresenterView).showError(
                    ErrorHandler.getErrorMessage(
                        responseObject,
                        "",
                        AppPrefs.getInstance().getString("deleting_address_error")
                    )
                )
            }
            else->{
                val lenient = this.lenient
                val presenter = source as MenuPresenter
                val view = presenter.view
                ErrorLogger.log(responseObject)
                // Pending items from a partial load are not shown; only the last complete
                // favorites list is, filtered if a store is selected.
                if (AppPrefs.getInstance().getSelectedStore() == null) {
                    (view as MenuView).showFavorites(presenter.favorites, lenient)
                } else {
                    (view as MenuView).showFavorites(presenter.filteredFavorites(), lenient)
                }
            }
        }
    }

    /**
     * Makes the view visible before the animation runs, and resets the cancelled flag so a reused
     * listener does not skip its end step.
     */
    override fun onAnimationStart(view: View) {
        (source as ActionBarContextView).visibility = View.VISIBLE
        lenient = false
    }

    override fun onAnimationEnd(view: View) {
        // Skips the end step if onAnimationCancel ran since the last start.
        if (lenient) {
            return
        }
        val contextView = source as ActionBarContextView
        androidx.appcompat.widget.ActionBarContextViews.clearVisibilityAnim(contextView)
        // depth holds the visibility to apply once the animation has finished without being
        // cancelled.
        contextView.visibility = depth
    }

    override fun onAnimationCancel(view: View) {
        // Read by onAnimationEnd, which then leaves the view's visibility untouched.
        lenient = true
    }
}

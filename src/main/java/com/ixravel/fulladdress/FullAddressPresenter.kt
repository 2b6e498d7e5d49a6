/*
 * Drives the cascading address form. start prepares the view and requests governorates, and later
 * calls ask for neighborhoods by governorate id and for blocks or streets by neighborhood id. Each
 * request goes through the shared ApiServices client. On success the JSON is parsed and handed to
 * the view as a new ArrayList, and neighborhoods, blocks and streets are also stored in HashMaps
 * keyed by parent id, so a repeat request for a stored key replays the list without a network
 * call. JSON errors become translated messages shown through showError.
 */
package com.ixravel.fulladdress

import app.analytics2.ApiServices
import app.solo.util.ResponseCallback
import com.ixravel.fulladdress.model.AddressLabel
import com.ixravel.solosdk.api.models.objects.address.Block
import com.ixravel.solosdk.api.models.objects.address.BlockResponse
import com.ixravel.solosdk.api.models.objects.address.Governorate
import com.ixravel.solosdk.api.models.objects.address.GovernorateResponse
import com.ixravel.solosdk.api.models.objects.address.Neighborhood
import com.ixravel.solosdk.api.models.objects.address.NeighborhoodResponse
import com.ixravel.solosdk.api.models.objects.address.Street
import com.ixravel.solosdk.api.models.objects.address.StreetResponse
import com.ixravel.util.handler.ErrorHandler
import config.ApiConfig
import org.json.JSONObject
import app.cart.AppPrefs

class FullAddressPresenter(val view: FullAddressContract.View) :
    FullAddressContract.Presenter {
    private var selectedAddressLabel: AddressLabel? = null
    override var selectedCity: Governorate? = null
    override var selectedNeighborhood: Neighborhood? = null
    override var selectedBlock: Block? = null
    override var selectedStreet: Street? = null
    /**
     * Keys are parent ids: governorate id for neighborhoods, neighborhood id for both blocks and
     * streets. Entries are added only after a successful parse and never removed, so they last as
     * long as the presenter.
     */
    private var neighborhoodHashMap = HashMap<String, List<Neighborhood>>()
    private var blocksHashMap = HashMap<String, List<Block>>()
    private var streetHashMap = HashMap<String, List<Street>>()

    init {
        // Hands this presenter to the view during construction, before start runs.
        view.setPresenter(this)
    }

    override fun getSelectedAddressLabel(): AddressLabel? {
        return selectedAddressLabel
    }

    override fun setSelectedAddressLabel(addressLabel: AddressLabel) {
        selectedAddressLabel = addressLabel
    }

    override fun getBlocks(neighborhoodId: String) {
        // A miss, including one after an earlier failure, sends a new request. Two calls for the
        // same id before the first reply arrives both reach the network, and the later reply
        // overwrites the map entry.
        if (!blocksHashMap.containsKey(neighborhoodId)) {
            ApiServices.client.enqueue(ApiServices.api.getBlocks(ApiConfig.current.requestArgument(), neighborhoodId),
                object : ResponseCallback {
                    override fun onError(error: Any) {
                        // Only JSON error bodies become a message, with the translated generic
                        // text as fallback; any other error type produces no message.
                        if (error is JSONObject) {
                            view.showError(
                                ErrorHandler.getErrorMessage(error,
                                    AppPrefs.getInstance().getTranslations("an_error_occurred"),
                                    null)
                            )
                        }
                    }

                    override fun onSuccess(obj: Any) {
                        if (obj is JSONObject) {
                            // If parsing returns null, nothing is cached or shown, so the next
                            // call for this id tries the request again.
                            BlockResponse.parseBlock(obj)?.apply {
                                blocksHashMap.put(neighborhoodId, this.data)
                                // A copy is passed, so changes the view makes to its list do not
                                // alter the cached one.
                                view.showBlocksSpinner(ArrayList(this.data))
                            }
                        } else
                            view.showError(AppPrefs.getInstance().getTranslations("an_error_occurred"))
                    }
                })
        } else {
            // The safe call is needed because a map lookup has a nullable type even after
            // containsKey; if it yields null, the view gets no update.
            blocksHashMap[neighborhoodId]?.apply {
                view.showBlocksSpinner(
                    ArrayList(this)
                )
            }
        }
    }

    /**
     * Nothing is cached here, so every call sends a request and a repeated start reloads the
     * governorate list.
     */
    override fun getGovernorates() {
        ApiServices.client.enqueue(ApiServices.api.getGovernorates(ApiConfig.current.requestArgument()),
            object : ResponseCallback {
                override fun onError(error: Any) {
                    if (error is JSONObject) {
                        view.showError(
                            ErrorHandler.getErrorMessage(error,
                                AppPrefs.getInstance().getTranslations("an_error_occurred"),
                                null)
                        )
                    }
                }

                override fun onSuccess(obj: Any) {
                    if (obj is JSONObject) {
                        GovernorateResponse.parseGovernorate(obj)?.apply {
                            view.showGovernoratesSpinner(ArrayList(this.data))
                        }
                    } else
                        view.showError(AppPrefs.getInstance().getTranslations("an_error_occurred"))
                }
            })
    }

    override fun getNeighborhoods(governorateId: String) {
        // For example, if getNeighborhoods("5") is called twice and the first reply parses, the
        // first call stores the list under "5". The second call finds that key and replays the
        // list without a request.
        if (!neighborhoodHashMap.containsKey(governorateId)) {
            ApiServices.client.enqueue(ApiServices.api.getNeighborhoods(ApiConfig.current.requestArgument(), governorateId),
                object : ResponseCallback {
                    override fun onError(error: Any) {
                        if (error is JSONObject) {
                            view.showError(
                                ErrorHandler.getErrorMessage(error,
                                    AppPrefs.getInstance().getTranslations("an_error_occurred"),
                                    null)
                            )
                        }
                    }

                    override fun onSuccess(obj: Any) {
                        if (obj is JSONObject) {
                            NeighborhoodResponse.parseNeighborhood(obj)?.apply {
                                neighborhoodHashMap.put(governorateId, this.data)
                                view.showNeighborhoodsSpinner(ArrayList(this.data))
                            }
                        } else
                            view.showError(AppPrefs.getInstance().getTranslations("an_error_occurred"))
                    }
                })
        } else {
            neighborhoodHashMap[governorateId]?.apply {
                view.showNeighborhoodsSpinner(
                    ArrayList(this)
                )
            }
        }
    }

    /**
     * Follows the same flow as getBlocks but fills streetHashMap, which hasStreetsBy reads.
     */
    override fun getStreets(neighborhoodId: String) {
        if (!streetHashMap.containsKey(neighborhoodId)) {
            ApiServices.client.enqueue(ApiServices.api.getStreets(ApiConfig.current.requestArgument(), neighborhoodId),
                object : ResponseCallback {
                    override fun onError(error: Any) {
                        if (error is JSONObject) {
                            view.showError(
                                ErrorHandler.getErrorMessage(error,
                                    AppPrefs.getInstance().getTranslations("an_error_occurred"),
                                    null)
                            )
                        }
                    }

                    override fun onSuccess(obj: Any) {
                        if (obj is JSONObject) {
                            StreetResponse.parseStreet(obj)?.apply {
                                streetHashMap.put(neighborhoodId, this.data)
                                view.showStreetsSpinner(ArrayList(this.data))
                            }
                        } else
                            view.showError(AppPrefs.getInstance().getTranslations("an_error_occurred"))
                    }
                })
        } else {
            streetHashMap[neighborhoodId]?.apply {
                view.showStreetsSpinner(
                    ArrayList(this)
                )
            }
        }
    }

    override fun hasStreetsBy(neighborhoodId: String): Boolean {
        // Returns false for a neighborhood whose streets were never loaded or failed to load,
        // whatever the server holds. It returns true only when a cached list is non-empty, so a
        // cached empty list for id "7" gives false.
        return if (streetHashMap.containsKey(neighborhoodId) && streetHashMap[neighborhoodId] != null) {
            !streetHashMap[neighborhoodId]!!.isNullOrEmpty()
        } else {
            false
        }
    }

    override fun start() {
        // View setup, translations and fonts run in order before the governorate request is
        // queued.
        view.setupViews()
        view.setupTranslations()
        view.setupFonts()
        getGovernorates()
    }
}

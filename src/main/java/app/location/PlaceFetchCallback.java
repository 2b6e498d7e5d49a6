/*
 * Handles both outcomes of a Places fetch for AddressPresenter2's view. On success the view shows
 * the fetched place; on an ApiException failure it shows "Place not found: " followed by the
 * status code and message.
 */
package app.location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

public final class PlaceFetchCallback implements OnFailureListener, OnSuccessListener {
    public final AddressPresenter2 presenter;

    public PlaceFetchCallback(AddressPresenter2 addressPresenter2) {
        this.presenter = addressPresenter2;
    }

    @Override
    public final void onFailure(Exception exc) {
        AddressPresenter2 presenter = this.presenter;
        // Failures other than ApiException are dropped without notifying the view.
        if (exc instanceof ApiException) {
            int statusCode = ((ApiException) exc).getStatusCode();
            exc.getMessage();
            ((AddressView) presenter.view).showError(new StringBuilder("Place not found: ").append(statusCode).append(" ").append(exc.getMessage()).toString());
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a FetchPlaceResponse; anything else fails the cast.
        FetchPlaceResponse response = (FetchPlaceResponse) obj;
        ((AddressView) this.presenter.view).showPlace(response.getPlace());
    }
}

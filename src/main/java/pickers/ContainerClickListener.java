package pickers;

import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

/** Told of the car maker picked, or (with no maker) of the name typed for another maker. */
public interface ContainerClickListener {
    void onCarMakerSelected(CarMaker carMaker, String otherMaker);
}

/*
 * Lets the user pick a concept from a list read from the bundled concepts.json. The TypedAdapter
 * presenter holds the concept list in primary and this activity in secondary. Each onResume first
 * builds the views and the MultiTypeAdapter, then reloads the list from JSON. It then highlights
 * the entry whose key matches the stored concept key and leaves save dimmed and disabled.
 * setSelectedPosition relies on the adapter made in setupViews, so setupViews must run first.
 */
package com.ixravel.concepts.views;

import app.adapters.MultiTypeAdapter;

import app.cart.AppPrefs;

import app.base.PresenterView;

import app.adapters2.TypedAdapter;

import assets.AssetJsonLoader;

import ui.ViewUtils;

import clicks.PositionClickListener;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.util.BooleanTypeAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cart4.FontHolder;
import com.ixravel.R;

public class ConceptsActivity extends BaseActivity implements PresenterView {

  public static final int defaultPosition = 0;

  /** The back. */
  @BindView(R.id.back)
  ImageButton back;

  /** The select store label. */
  @BindView(R.id.select_store_label)
  TextView selectStoreLabel;

  /** The stores. */
  @BindView(R.id.stores)
  RecyclerView stores;

  /** The save. */
  @BindView(R.id.save)
  MaterialButton save;

  /** The adapter. */
  public MultiTypeAdapter adapter;

  /** The presenter. */
  public TypedAdapter presenter;

  /** onCreate() */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_concepts);

    ButterKnife.bind(this);

    presenter = new TypedAdapter(this);
  }

  /**
   * onResume() -- Called when the activity will start interacting with the user.
   */
  @Override
  public final void onResume() {
    super.onResume();
    TypedAdapter typedAdapter = presenter;
    // The cast assumes secondary holds this activity type; anything else throws
    // ClassCastException.
    ConceptsActivity conceptsActivity = (ConceptsActivity) typedAdapter.secondary;

    conceptsActivity.setupViews();
    conceptsActivity.setupFonts();
    conceptsActivity.setupTranslations();

    JSONObject conceptsObject = AssetJsonLoader.loadJson(this, "concepts.json");

    ArrayList<Concept> concepts =
        (ArrayList<com.ixravel.solosdk.api.models.objects.Concept>)
            typedAdapter.primary;
    // The shared list is emptied before parsing, so resuming again does not add every concept
    // twice.
    concepts.clear();
    try {
      // Each entry of the data array needs an attributes object, which Gson maps onto Concept, and
      // an id string stored separately. The Boolean.TYPE adapter is registered for primitive
      // boolean fields.
      JSONArray conceptsArray = conceptsObject.getJSONArray("data");
      Gson gson =
          new GsonBuilder()
              .setPrettyPrinting()
              .registerTypeAdapter(Boolean.TYPE, new BooleanTypeAdapter())
              .create();
      for (int i = 0; i < conceptsArray.length(); i++) {
        Concept concept =
            gson.fromJson(
                conceptsArray.getJSONObject(i).getJSONObject("attributes").toString(),
                Concept.class);
        concept.setId(conceptsArray.getJSONObject(i).getString("id"));
        concepts.add(concept);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // -1 when no concept matches the stored concept key
    int highlightedPosition = -1;

    // The search stops at the first concept whose key matches. If none matches, or the list is
    // empty, the position stays -1.
    for (com.ixravel.solosdk.api.models.objects.Concept concept : concepts) {

      if (concept.getKey().equals(AppPrefs.getInstance().getConceptKey())) {
        highlightedPosition = concepts.indexOf(concept);
        break;
      }
    }

    ConceptsActivity conceptsActivity2 = (ConceptsActivity) typedAdapter.secondary;

    // Passing false shows the current concept without enabling save; the button stays dimmed until
    // the position is set again with true.
    conceptsActivity2.setSelectedPosition(highlightedPosition, false);
  }

  /** Method to set up fonts */
  @Override
  public final void setupFonts() {
    selectStoreLabel.setTypeface(FontHolder.instance.secondaryTypeface);
  }

  /** Method to set up translations */
  @Override
  public final void setupTranslations() {
    ViewUtils.setTranslatedText(selectStoreLabel, "select_franchise");
    ViewUtils.setTranslatedButtonText("save_changes", save);
  }

  /** Method to set up views */
  @Override
  public final void setupViews() {

    // Back and save share the listener type and are told apart by the codes 0 and 1.
    back.setOnClickListener(new PositionClickListener(this, 0));

    stores.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    // A new adapter is built on every resume and is given both this activity and the presenter.
    adapter = new MultiTypeAdapter(this, presenter);
    stores.setAdapter(adapter);

    save.setOnClickListener(new PositionClickListener(this, 1));
  }

  /**
   * Shows an error message
   *
   * @param message the new error
   */
  public final void showError(String message) {
    // Any open dialogs are dismissed before the toast appears.
    dismissDialogs();

    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(this, message, 0).show();
  }

  @Override
  public final void setPresenter(Object presenter) {
    this.presenter = (TypedAdapter) presenter;
  }

  /**
   * Sets the selected position.
   *
   * @param position the position
   * @param flag the flag
   */
  public final void setSelectedPosition(int position, boolean flag) {
    MultiTypeAdapter adapter = this.adapter;

    adapter.setSelectedIndex(position);
    // Every row is rebound, so the row that loses the selection and the row that gains it both
    // redraw their stroke and icon.
    adapter.notifyDataSetChanged();
    // Save is fully opaque and enabled when flag is true, and dimmed to 0.7 and disabled
    // otherwise.
    if (flag) {
      save.setAlpha(1.0F);
    } else {
      save.setAlpha(0.7F);
    }
    save.setEnabled(flag);
  }
}

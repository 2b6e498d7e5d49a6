/*
 * Holds the views of one saved-address row. ButterKnife binds them, and the delete icon is shown
 * only when the constructor allows deletion. The row is populated by
 * AccountPresenter.bindLocation. Of the AccountView methods it implements, only setPresenter has a
 * body, and it replaces the presenter given to the constructor.
 */
package com.ixravel.account;


import com.ixravel.R;
import account.view.AccountView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class LocationViewHolder extends RecyclerView.ViewHolder implements AccountView {
    @BindView(R.id.delete)
    ImageView delete;

    @BindView(R.id.zip)
    TextView zip;

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.type)
    TextView type;

    /**
     * Set by the constructor, and replaced whenever setPresenter is called.
     */
    public AccountPresenter presenter;

    /**
     * canDelete is applied once, at creation. A recycled holder keeps the delete visibility it was
     * built with.
     */
    public LocationViewHolder(AccountPresenter presenter, boolean canDelete, View v){
        super(v);
        // Binding fills the @BindView fields. It has to run before delete is used on the next
        // line, where that field would otherwise still be null.
        ButterKnife.bind(this, v);
        delete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        this.presenter = presenter;
    }

    /**
     * This and every other AccountView callback except setPresenter have empty bodies, so calling
     * them on a row holder has no effect.
     */
    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void showSnackbar(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void onCustomerLoaded() {

    }

    @Override
    public void logEvent(String eventName, HashMap params, String currency, double cartTotal) {

    }

    @Override
    public void setError(String error) {

    }

    @Override
    public void updateProfile(String firstName, String lastName, String gender, String phone, String email) {

    }

    @Override
    public void setName(String name) {

    }

    @Override
    public void setPhone(String mobile) {

    }

    @Override
    public void showAddresses(ArrayList addresses) {

    }

    @Override
    public void showDeleteAddressError(String message) {

    }

    @Override
    public void setPresenter(Object presenter) {
        // Any object that is not an AccountPresenter throws ClassCastException here.
        this.presenter = (AccountPresenter) presenter;
    }

    @Override
    public void onProfileUpdated() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPoints(Double points) {

    }

    @Override
    public void setSubscribed(boolean isSubscribed) {

    }

    @Override
    public void setBirthday(Date birthday, String birthdayString) {

    }


    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onAccountDeleted() {

    }

    @Override
    public void setMarketingOptIn(boolean enabled) {

    }

    @Override
    public void onLoggedOut() {

    }

    @Override
    public void hideProgress() {

    }
}

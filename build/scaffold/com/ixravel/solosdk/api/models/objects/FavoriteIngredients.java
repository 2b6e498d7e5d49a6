package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class FavoriteIngredients {
    public String getIngredientId() { return ""; }
    public String getName() { return ""; }
    public double getPrice() { return 0; }
    public int getQuantity() { return 0; }
}

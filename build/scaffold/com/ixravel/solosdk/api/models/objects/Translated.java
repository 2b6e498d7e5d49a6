package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class Translated {
    public void setArabic(String s) { }
    public void setEnglish(String s) { }
    public void setFrench(String s) { }
}

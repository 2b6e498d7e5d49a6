package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class AndroidForceUpdate {
    public String getMessageArabic() { return ""; }
    public String getMessageEnglish() { return ""; }
    public boolean getNeedUpdate() { return false; }
    public String getUrl() { return ""; }
    public String getVersion() { return ""; }
}

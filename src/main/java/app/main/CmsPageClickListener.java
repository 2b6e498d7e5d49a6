/*
 * Click listener that opens one CMS page in the main activity. Both kind branches make the same
 * openCmsPage call, so kind does not change behaviour.
 */
package app.main;

import android.view.View;

import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;

public final class CmsPageClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final CmsPage page;

    /**
     * Page and activity are fixed at construction, so each view needs its own listener instance.
     */
    public CmsPageClickListener(MainActivity activity, CmsPage page, int i) {
        this.kind = i;
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CmsPage cmsPage = this.page;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.openCmsPage(cmsPage);
                return;
            default:
                mainActivity.openCmsPage(cmsPage);
                return;
        }
    }
}

/*
 * Holds paging data. Gson fills it from hyphenated keys (current-page, total-pages, total), while
 * parse reads underscored keys from a reply's meta.pagination. Fields start at zero, but parse
 * starts both page fields at one.
 */
package com.ixravel.solosdk.api.models;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class Pagination {
    @SerializedName("current-page")
    private int currentPage = 0;

    @SerializedName("total-pages")
    private int totalPages = 0;

    @SerializedName("total")
    private int total = 0;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** Reads meta.pagination of a paged reply; a reply without it is one page. */
    public static Pagination parse(JSONObject object) {
        Pagination pagination = new Pagination();
        // One page out of one is used when meta or meta.pagination is missing, and is passed to
        // toInt as the fallback. Example:
        // {"meta":{"pagination":{"current_page":2,"total_pages":5,"total":48}}} gives 2, 5 and 48,
        // while a reply with no meta gives 1, 1 and 0.
        pagination.currentPage = 1;
        pagination.totalPages = 1;
        JSONObject meta = object.optJSONObject("meta");
        JSONObject source = meta == null ? null : meta.optJSONObject("pagination");
        if (source != null) {
            pagination.currentPage = JSONObjectExt.toInt(source, "current_page", 1);
            pagination.totalPages = JSONObjectExt.toInt(source, "total_pages", 1);
            pagination.total = JSONObjectExt.toInt(source, "total");
        }
        return pagination;
    }
}

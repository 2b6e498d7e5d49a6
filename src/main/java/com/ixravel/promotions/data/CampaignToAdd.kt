/*
 * Holds an optional campaign, promotion and menu item together; each defaults to null, so any may
 * be left out.
 */
package com.ixravel.promotions.data

import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.Promotion

data class CampaignToAdd(val campaign: Campaign?=null, val promotion: Promotion?=null
    , val menuItem: MenuItem?=null)

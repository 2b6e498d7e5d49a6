/*
 * Checks two small rules: which loyalty tiers a point filter lets through, and how QR
 * error-correction levels map to and from their bit values. The tier helper builds each case from
 * just a start and an end point.
 */
package app.loyalty.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixravel.solosdk.api.models.objects.Tier;

import org.junit.Test;

import app.qr.code.ErrorCorrectionLevel;
import app.qr.config.ErrorCorrectionPreset;

public class LoyaltyRulesTest {
    private static Tier tier(int start, int end) {
        Tier tier = new Tier();
        tier.setStartPoint(start);
        tier.setEndPoint(end);
        return tier;
    }

    @Test
    public void aTierIsReachedUntilItsEndPointTheEndPointIncluded() {
        // With 999 as the limit, a tier passes when its end point is 999 or more. End points 999
        // and 100000 pass, and 998 is one short and fails.
        TierEndPointFilter filter = new TierEndPointFilter(999);
        assertTrue(filter.test(tier(0, 999)));
        assertTrue(filter.test(tier(1000, 100000)));
        assertFalse(filter.test(tier(0, 998)));
    }

    @Test
    public void qrErrorCorrectionBitsReadBackAsTheirLevel() {
        // Every declared level must map to bits that forBits turns back into that same level.
        for (ErrorCorrectionLevel level : ErrorCorrectionLevel.values()) {
            assertEquals(level, ErrorCorrectionLevel.forBits(level.getBits()));
        }
        // The Auto preset maps to level L and the High preset to level H.
        assertEquals(ErrorCorrectionLevel.L, ErrorCorrectionPreset.Auto.getLvl$custom_qr_generator_release());
        assertEquals(ErrorCorrectionLevel.H, ErrorCorrectionPreset.High.getLvl$custom_qr_generator_release());
    }
}

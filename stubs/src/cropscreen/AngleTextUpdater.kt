// Stand-in for uCrop's rotation listener (renamed): the crop screen whose angle text it updates.
package cropscreen

import com.yalantis.ucrop.UCropActivity

class AngleTextUpdater(@JvmField val activity: UCropActivity)

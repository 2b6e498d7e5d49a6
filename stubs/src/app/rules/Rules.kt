// Stand-ins for the Facebook SDK's rules download (not served here): the rules file once fetched.
package app.rules

import java.io.File

class RuleSet(@JvmField val name: String)

class RuleEntry {
    @JvmField var ruleSet: RuleSet? = null
    @JvmField var file: File? = null
    @JvmField var onReady: Runnable? = null
}

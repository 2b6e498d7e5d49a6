/*
 * Reads a binary weights file into named float tensors, renames them through RuleSet aliases and
 * builds a RuleSet from them. Each RuleEntry's rule file is then given to a DispatchingCallback
 * holding that RuleSet, and the file is downloaded first when the entry has a URL and no cached
 * copy. The stages pass nullable results along, and a null at any stage stops all the later ones.
 * run stores the rules list in AppPrefs.
 */
package app.adapters2

import app.cart.AppPrefs
import app.crash.CrashReporter
import app.download.DownloadCallback
import app.location.FetchTask
import app.rules.FloatTensor
import app.rules.RuleEntry
import app.rules.RuleSet
import app.rules.RuleStorage
import app.tasks.DispatchingCallback
import io.reactivex.rxjava3.functions.Action as a_2
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONObject

/**
 * The rules list is walked in onFileReady and saved in run.
 */
class RuleFileLoader(val rules: ArrayList<RuleEntry>, val kind: Int) : a_2, DownloadCallback {

    override fun onFileReady(file: File) {
        // File layout: little-endian length of a JSON table (name -> shape), the table itself,
        // then the little-endian float data of every tensor in sorted name order.
        val weights: HashMap<String, FloatTensor>? = run {
            // A disabled RuleStorage in CrashReporter yields null, which skips aliasing, the
            // RuleSet and all dispatching.
            if (CrashReporter.isDisabled(RuleStorage::class.java)) return@run null
            try {
                val stream: InputStream = FileInputStream(file)
                // available() is taken as the file size, and the whole file is read into memory.
                val available = stream.available()
                val input = DataInputStream(stream)
                val bytes = ByteArray(available)
                input.readFully(bytes)
                input.close()
                // Fewer than 4 bytes cannot hold the length header.
                if (available < 4) return@run null
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val jsonLength = header.getInt()
                // The offset points at the first tensor's data; for example, a 20-byte JSON table
                // puts it at 24.
                var offset = jsonLength + 4
                if (available < offset) return@run null
                val shapes = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                val names = shapes.names()
                val count = names.length()
                val keys = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    keys[i] = names.getString(i)
                }
                // Names are sorted so that they follow the order in which tensor data is laid out
                // in the file.
                if (count > 1) {
                    Arrays.sort(keys)
                }
                val tensors = HashMap<String, FloatTensor>()
                for (key in keys) {
                    if (key == null) continue
                    val dims = shapes.getJSONArray(key)
                    val shape = IntArray(dims.length())
                    // The element count is the product of the dims; shape [3,4] gives 12 floats,
                    // which is 48 bytes.
                    var size = 1
                    for (i in shape.indices) {
                        shape[i] = dims.getInt(i)
                        size *= shape[i]
                    }
                    val byteCount = size * 4
                    val end = offset + byteCount
                    // A tensor that runs past the end of the file discards the whole set.
                    if (end > available) return@run null
                    val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = FloatTensor(shape)
                    buffer.asFloatBuffer().get(tensor.data, 0, size)
                    tensors[key] = tensor
                    offset = end
                }
                // Any bytes after the last tensor are ignored.
                return@run tensors
            } catch (e: Exception) {
            } catch (e: Throwable) {
                // An Exception falls through to null with no report, while any other Throwable is
                // reported before returning null.
                CrashReporter.report(e, RuleStorage::class.java)
            }
            null
        }

        // Replace tensor names that have an alias; an alias mapped to null drops the whole set.
        val data_map: HashMap<String, FloatTensor>? = run {
            if (weights == null) return@run null
            val map = HashMap<String, FloatTensor>()
            // Aliases are read only when RuleSet is not disabled; a failed read is reported and
            // the names are then left as they are.
            val aliases: Map<*, *>? = if (!CrashReporter.isDisabled(RuleSet::class.java)) {
                try {
                    RuleSet.aliases
                } catch (e: Throwable) {
                    CrashReporter.report(e, RuleSet::class.java)
                    null
                }
            } else {
                null
            }
            for ((key, value) in weights) {
                var mapped_key: String = key
                if (aliases != null && aliases.containsKey(key)) {
                    // With an alias "a" to "b", the tensor is stored under "b". If two names map
                    // to the same key, the later one in HashMap order wins.
                    mapped_key = aliases[key] as String? ?: return@run null
                }
                map[mapped_key] = value
            }
            map
        }

        var builder: RuleSet? = null
        if (data_map != null) {
            try {
                // If the constructor throws, builder stays null and no rule is dispatched.
                builder = RuleSet(data_map)
            } catch (ignored: java.lang.Exception) {}
        }

        if (builder != null) {
            val iterator = rules.iterator()
            while (iterator.hasNext()) {
                var next: RuleEntry = iterator.next()
                val url = next.url
                val ruleCallback = DispatchingCallback(23, next, builder)
                // Each cached rule file is named id_name_rule in the RuleStorage directory.
                val file = File(RuleStorage.getFileDirectory(), next.id.toString() + '_' + next.name + "_rule")
                // With no URL, the callback is given the path even if no file exists there.
                if (url == null || file.exists()) {
                    ruleCallback.onFileReady(file)
                } else {
                    // Otherwise the file is downloaded to that path and the callback runs once the
                    // download finishes.
                    FetchTask(url, file, ruleCallback).execute()
                }
            }
        }
    }

    /**
     * As an Action, run saves the current rules list through setCartItems for every value of kind.
     */
    override fun run() {
        var now: List<RuleEntry> = rules
        when (kind) {
            0 -> AppPrefs.initialize().setCartItems(now)
            else -> AppPrefs.initialize().setCartItems(now)
        }
    }
}

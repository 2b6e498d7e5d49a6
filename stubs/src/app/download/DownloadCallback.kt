// Stand-in for a rules file download callback (renamed).
package app.download

interface DownloadCallback {
    fun onFileReady(f: java.io.File)
}

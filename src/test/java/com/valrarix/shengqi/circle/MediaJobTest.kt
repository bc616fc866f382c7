package com.valrarix.shengqi.circle

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.latestToast
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.util.Random
import javax.imageio.ImageIO

/** What the publishing job tests share: files to pick, the picker's answer, the server's files. */
abstract class MediaJobTest : CircleJobTest() {

    /** Publishes from the editor and waits until it has the answer and closes; the newest post. */
    fun Activity.publishAndWait(): com.google.gson.JsonObject {
        findViewById<View>(R.id.tv_publish).performClick()
        waitUntil("the post") { latestToast() == "发布成功" }
        // Gives the editor time to close after the toast.
        pass(600)
        assertTrue(isFinishing)
        return server.db.rows("posts").last()
    }

    fun grantPublishing() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

    /** A photo of noise, large enough (> 100 KB) for Luban to compress it. */
    fun photo(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        // The 400 × 300 pixels of noise hardly compress, so the PNG comes out far above 100 KB
        // (360,000 bytes of raw RGB).
        val image = BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB)
        // The name seeds the noise, so the same name always gives the same bytes.
        val random = Random(name.hashCode().toLong())
        for (x in 0 until 400) for (y in 0 until 300) image.setRGB(x, y, random.nextInt())
        ImageIO.write(image, "png", this)
    }

    fun video(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        // 5000 bytes in a fixed pattern, which is not a real video; only its name and bytes matter
        // here.
        writeBytes(ByteArray(5000) { (it * 7).toByte() })
    }

    /**
     * Taps the view that opens the picker, then answers the way the picker answers its listener:
     * the photos first go through the screen's compress engine (Luban), a video as it is.
     */
    fun pick(opener: View, vararg files: File) {
        // the picker ignores a tap within 600 ms of the last one, whose time it keeps from test to test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000)
        opener.performClick()
        val config = SelectorProviders.getInstance().selectorConfig
        val compressed = HashMap<String, String?>()
        // Anything not ending in .mp4 counts as a photo.
        val photos = files.filter { !it.name.endsWith(".mp4") }
        if (photos.isNotEmpty()) {
            config.compressFileEngine.onStartCompress(RuntimeEnvironment.getApplication(),
                ArrayList(photos.map { Uri.fromFile(it) }), OnKeyValueResultCallbackListener { source, path -> compressed[source] = path })
            // The compress engine answers asynchronously.
            waitUntil("the compression") { compressed.size == photos.size }
        }
        config.onResultCallListener.onResult(ArrayList(files.map { file ->
            LocalMedia().apply {
                realPath = file.path
                path = file.path
                compressPath = compressed.entries.firstOrNull { it.key.endsWith(file.path) }?.value
                // A video has no compressed path, so it is marked uncompressed.
                isCompressed = compressPath != null
            }
        }))
    }

    /** The row of a list on the screen that shows the text; of nested lists, the innermost. */
    fun row(root: View, text: String): View {
        // Only RecyclerView children can match, and nested rows come before their outer row, so
        // first() finds the innermost.
        fun all(v: View): List<View> = (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()) +
            (if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) } else emptyList())
        // Throws if no row shows the text.
        return all(root).first { r -> texts(r).contains(text) }
    }

    /** The file the server keeps for the URL, fetched back from the server. */
    fun served(url: String): ByteArray {
        // Fetches only from the test server.
        check(url.startsWith(server.baseUrl()))
        return URL(url).readBytes()
    }

    fun urls(row: com.google.gson.JsonObject, key: String) = row.getAsJsonArray(key).map { it.asString }
}

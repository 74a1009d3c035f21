/*
 * Reads every image row from the device's external MediaStore table and turns each row into an
 * AlbumFile. getAllImage groups those files into one AlbumFolder per parent directory and adds an
 * all-photos folder holding every kept file. getAllImageByName rescans and keeps only one
 * directory, or everything when given the all-photos label, then numbers the files from 1. Both
 * entry points first store the requested sort key and order in instance fields, which sortFiles,
 * sortFolders and the two comparators read, so those fields must be set before any sort runs. The
 * column name used for file paths is built at run time by the companion's decode routine.
 */
package com.yalantis.ucrop.custom

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.AppUtils
import app.network.IndexHolder2
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.getFileNameFromPath
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Keeps the Context only to reach its contentResolver; the sort fields are overwritten by each
 * public call, so an instance carries no state between scans beyond the last settings.
 */
class PhotoReader(private val context: Context) {

    /**
     * Sort key from the latest call; any value other than the name or created-date constants,
     * including this initial one, makes both comparators order by modified date.
     */
    private var gallerySortBy: String = ""
    /**
     * Only VALUE_GALLERY_ORDER_DESCENDING changes anything: sortFiles and sortFolders reverse
     * their ascending result, and every other value leaves the list ascending.
     */
    private var galleryOrder: String = ""


    /**
     * Suspends while the query and sorting run on Dispatchers.IO; the returned list always has the
     * all-photos folder at index 0, followed by the per-directory folders in sorted order.
     */
    suspend fun getAllImage(gallerySortBy: String, galleryOrder: String): ArrayList<AlbumFolder> {
        return withContext(Dispatchers.IO) {
            // Stored inside the IO block before scanning, so the sorts further down use this
            // call's settings.
            this@PhotoReader.gallerySortBy = gallerySortBy
            this@PhotoReader.galleryOrder = galleryOrder

            //get all images from external path
            val albumFolderMap: MutableMap<String, AlbumFolder> = HashMap()
            // Collects every file the scan keeps, whatever its directory; it is the only folder
            // built here with isChecked set.
            val allFileFolder = AlbumFolder()
            allFileFolder.isChecked = true
            allFileFolder.displayName = PHOTO_ALL
            allFileFolder.isChecked = true
            //scan data
            scanImageFile(albumFolderMap, allFileFolder)
            val albumFolders = ArrayList<AlbumFolder>()
            // HashMap iteration order carries no meaning, which is why the folders are sorted
            // after this loop.
            for (entry in albumFolderMap.entries) {
                val albumFolder = entry.value
                // Throws CancellationException if the calling job was cancelled, stopping between
                // folders; the scan above runs to completion before this check is reached.
                coroutineContext[Job]?.ensureActive()
                sortFiles(albumFolder.albumFiles)
                albumFolders.add(albumFolder)
            }
            sortFolders(albumFolders)
            sortFiles(allFileFolder.albumFiles)
            // Inserted after sortFolders so it stays first regardless of the chosen sort key or
            // order.
            albumFolders.add(0, allFileFolder)
            albumFolders
        }

    }


    /**
     * Not a suspend function, so it runs the whole query on the caller's thread. Indices are
     * assigned after sorting, so they follow the final order: three files sorted as B, A, C get 1,
     * 2 and 3 in that order.
     */
    fun getAllImageByName(
        folderName: String,
        gallerySortBy: String,
        galleryOrder: String
    ): AlbumFolder {
        this.gallerySortBy = gallerySortBy
        this.galleryOrder = galleryOrder
        val albumFolder = scanImageFileByName(folderName)
        sortFiles(albumFolder.albumFiles)
        var index = 1
        for (file in albumFolder.albumFiles) {
            file.index = index
            index++
        }
        return albumFolder
    }


    /**
     * One pass over the cursor; each kept row becomes a single AlbumFile object that is added both
     * to allFileFolder and to its directory's folder, so both lists share the same instance.
     */
    private fun scanImageFile(
        albumFolderMap: MutableMap<String, AlbumFolder>,
        allFileFolder: AlbumFolder
    ) {
        val contentResolver = context.contentResolver
        val dataColumnResult = arrayOfNulls<Any>(1)
        // The path column name is written by decode into a one-element array and interned before
        // use.
        decode(byteArrayOf(1, 1, 1, 1, 1), intArrayOf(), true, dataColumnResult)
        val dataColumn = (dataColumnResult[0] as String).intern()

        val projectionDataResult = arrayOfNulls<Any>(1)
        decode(byteArrayOf(1, 1, 1, 1, 1), intArrayOf(), true, projectionDataResult)
        val projection = mutableListOf(
            "",
            (projectionDataResult[0] as String).intern(),
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE
        )
        // The bucket display name column is requested only on Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        }
        // No selection and no sort order, so every external image row is returned in provider
        // order; all ordering happens later in memory.
        val cursor: Cursor? = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection.toTypedArray(), null, null, null
        )
        // With a null cursor the map and allFileFolder stay empty, and getAllImage then returns a
        // list holding only the empty all-photos folder.
        if (cursor == null) {
            return
        }

        while (cursor.moveToNext()) {
            val columnIndex = cursor.getColumnIndex("")
            val dataColumnIndex = cursor.getColumnIndex(dataColumn)
            val displayNameColumnIndex =
                cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val dateModifiedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
            val dateCreatedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
            val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
            val fileId = cursor.getLong(columnIndex)
            val path = cursor.getString(dataColumnIndex)
            var displayName: String? = null
            if (!cursor.isNull(displayNameColumnIndex)) {
                displayName = cursor.getString(displayNameColumnIndex)
            }
            val dateModified = cursor.getLong(dateModifiedIndex)
            val dateCreated = cursor.getLong(dateCreatedIndex)
            val mimeType: String = cursor.getString(mimeTypeIndex)
            // On Q and later the URI is a content URI built from the row id; on older versions it
            // is a file URI from the path. This affects name sorting: a content URI path ends in
            // "/<id>", so names compare as "/42" against "/7".
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId
            ) else Uri.fromFile(File(path))

            // When the bucket name is missing or empty, the file name taken from the path is used
            // instead.
            if (displayName == null || displayName.length == 0) {
                displayName = path.getFileNameFromPath()
            }
            // Rows whose directory comes out empty are skipped before being added anywhere, so
            // they appear in no folder, not even the all-photos one.
            val albumDirectory = getDirectoryFromPath(path!!)
            if (albumDirectory.length == 0) {
                continue
            }
            val albumFile = AlbumFile()
            albumFile.uri = uri
            albumFile.bucketName = displayName
            albumFile.mimeType = mimeType
            albumFile.createdDate = dateCreated
            albumFile.modifiedDate = dateModified
            allFileFolder.addAlbumFile(albumFile)
            // Folders are keyed by full directory path, so two directories that share a bucket
            // name stay separate; the folder's displayName comes from the first file seen there.
            val albumFolder = albumFolderMap[albumDirectory]
            if (albumFolder != null) {
                albumFolder.addAlbumFile(albumFile)
                // The folder keeps the latest DATE_ADDED of its files, with 0 treated as unset:
                // files added at 100 and then 200 leave 200.
                if (albumFolder.createdDate != 0L) {
                    if (albumFolder.createdDate < albumFile.createdDate) {
                        albumFolder.createdDate = albumFile.createdDate
                    }
                } else {
                    albumFolder.createdDate = albumFile.createdDate
                }
                // In contrast, modifiedDate keeps the earliest value: files modified at 100 and
                // then 50 leave 50.
                if (albumFolder.modifiedDate == 0L || albumFolder.modifiedDate > albumFile.modifiedDate) {
                    albumFolder.modifiedDate = albumFile.modifiedDate
                }
            } else {
                // A new folder is seeded with the first file's dates, and later rows in the same
                // directory adjust them through the branch above.
                val albumFolder_ = AlbumFolder()
                albumFolder_.displayName = displayName
                albumFolder_.directory = albumDirectory
                albumFolder_.addAlbumFile(albumFile)
                albumFolder_.createdDate = dateCreated
                albumFolder_.modifiedDate = dateModified
                albumFolderMap[albumDirectory] = albumFolder_
            }
        }
        // Closed only after the loop finishes; an exception inside the loop leaves the cursor
        // open.
        cursor.close()
    }

    /**
     * Runs the same query as scanImageFile but builds a single folder. It keeps rows whose
     * directory equals folderName, or every row when folderName equals the all-photos label.
     */
    private fun scanImageFileByName(folderName: String): AlbumFolder {
        val albumFolder = AlbumFolder()
        // The label comes from string resources, so folderName must match the displayName that
        // getAllImage gave its all-photos folder in the same locale.
        val allImageText: String = PHOTO_ALL
        val contentResolver = context.contentResolver
        val dataColumnResult = arrayOfNulls<Any>(1)
        decode(byteArrayOf(1, 1, 1, 1, 1), intArrayOf(), true, dataColumnResult)
        val dataColumn = (dataColumnResult[0] as String).intern()

        val projectionDataResult = arrayOfNulls<Any>(1)
        decode(byteArrayOf(1, 1, 1, 1, 1), intArrayOf(), true, projectionDataResult)
        val projection = mutableListOf(
            "",
            (projectionDataResult[0] as String).intern(),
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        }
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection.toTypedArray(),
            null,
            null,
            null
        )

        // A null cursor yields an empty folder whose dates are still 0.
        if (cursor == null) {
            return albumFolder
        }

        while (cursor.moveToNext()) {
            val columnIndex = cursor.getColumnIndex("")
            val dataColumnIndex = cursor.getColumnIndex(dataColumn)
            val displayNameColumnIndex =
                cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val dateModifiedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
            // Ngày tạo tệp
            val dateCreatedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
            val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
            val fileId = cursor.getLong(columnIndex)
            val path = cursor.getString(dataColumnIndex)
            var displayName: String? = null
            if (!cursor.isNull(displayNameColumnIndex)) {
                displayName = cursor.getString(displayNameColumnIndex)
            }
            val dateModified = cursor.getLong(dateModifiedIndex)
            val dateCreated = cursor.getLong(dateCreatedIndex)
            val mimeType: String = cursor.getString(mimeTypeIndex)
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId
            ) else Uri.fromFile(File(path))

            if (displayName == null || displayName.length == 0) {
                displayName = path.getFileNameFromPath()
            }
            // When all photos are requested, rows whose directory is empty are still included,
            // unlike in scanImageFile, because the label check comes first in the condition.
            val albumDirectory = getDirectoryFromPath(path!!)
            if (folderName == allImageText || albumDirectory == folderName) {
                val albumFile = AlbumFile()
                albumFile.uri = uri
                albumFile.bucketName = displayName
                albumFile.mimeType = mimeType
                albumFile.createdDate = dateCreated
                albumFile.modifiedDate = dateModified
                albumFolder.addAlbumFile(albumFile)
                // Unlike scanImageFile, this keeps the earliest DATE_ADDED and the latest
                // DATE_MODIFIED; for example, created dates 300 and 100 leave 100.
                if (albumFolder.createdDate == 0L || albumFolder.createdDate > albumFile.createdDate) {
                    albumFolder.createdDate = albumFile.createdDate
                }
                if (albumFolder.modifiedDate == 0L || albumFolder.modifiedDate < albumFile.modifiedDate) {
                    albumFolder.modifiedDate = albumFile.modifiedDate
                }
            }
        }
        cursor.close()
        return albumFolder
    }

    /**
     * Takes everything before the last slash: "/storage/emulated/0/DCIM/a.jpg" gives
     * "/storage/emulated/0/DCIM". A null path or one without a slash gives "", and so does
     * "/a.jpg", because the slash sits at index 0.
     */
    private fun getDirectoryFromPath(path: String?): String {
        return if (path != null && path.contains("/")) path.substring(0, path.lastIndexOf("/")) else ""
    }

    /**
     * Sorts ascending with the comparator, then reverses for descending order, which also flips
     * the relative order of files that compare equal.
     */
    private fun sortFiles(albumFiles: ArrayList<AlbumFile>) {
        albumFiles.sortWith(AlbumFileComparator(gallerySortBy))
        if (galleryOrder == VALUE_GALLERY_ORDER_DESCENDING) {
            albumFiles.reverse()
        }
    }

    /**
     * Dates are compared as decimal strings, so the order matches numeric order only when both
     * values have the same number of digits; for example, 999 against 1000 compares "999" with
     * "1000" and puts 1000 first.
     */
    inner class AlbumFileComparator(private var sortBy: String) :
        Comparator<AlbumFile> {
        override fun compare(lhs: AlbumFile, rhs: AlbumFile): Int {
            if (sortBy == VALUE_GALLERY_SORT_BY_NAME) {
                // The name key is the URI path from its last slash onward, with the slash kept; it
                // depends on the URI form chosen in the scan.
                val lhsStr = lhs.uri.path!!.substring(lhs.uri.path!!.lastIndexOf("/"))
                val rhsStr = rhs.uri.path!!.substring(rhs.uri.path!!.lastIndexOf("/"))
                return lhsStr.compareTo(rhsStr)
            } else if (sortBy == VALUE_GALLERY_SORT_BY_DATE_CREATED) {
                return lhs.createdDate.toString().compareTo(rhs.createdDate.toString())
            }
            // Fallback for every other sort key: modified dates, compared as strings in the same
            // way as above.
            return lhs.modifiedDate.toString().compareTo(rhs.modifiedDate.toString())
        }
    }

    /**
     * Same ascending-then-reverse scheme as sortFiles, applied to folders.
     */
    private fun sortFolders(albumFolders: ArrayList<AlbumFolder>) {
        albumFolders.sortWith(AlbumFolderComparator(gallerySortBy))
        if (galleryOrder == VALUE_GALLERY_ORDER_DESCENDING) {
            albumFolders.reverse()
        }
    }

    /**
     * Sorting by name uses the folder's displayName, the bucket name, rather than its directory
     * path; dates use the same string comparison as the file comparator.
     */
    inner class AlbumFolderComparator(private var sortBy: String) :
        Comparator<AlbumFolder> {
        override fun compare(lhs: AlbumFolder, rhs: AlbumFolder): Int {
            if (sortBy == VALUE_GALLERY_SORT_BY_NAME) {
                return lhs.displayName.compareTo(rhs.displayName)
            } else if (sortBy == VALUE_GALLERY_SORT_BY_DATE_CREATED) {
                return lhs.createdDate.toString().compareTo(rhs.createdDate.toString())
            }
            return lhs.modifiedDate.toString().compareTo(rhs.modifiedDate.toString())
        }
    }

    /**
     * Holds the preference keys and values that the sort and order parameters are compared
     * against, plus the run-time string builder used for the path column.
     */
    companion object {
        const val KEY_GALLERY_SORT_BY = "KEY_GALLERY_SORT_BY"
        const val KEY_GALLERY_ORDER = "KEY_GALLERY_ORDER"
        const val VALUE_GALLERY_SORT_BY_NAME = "VALUE_GALLERY_SORT_BY_NAME"
        const val VALUE_GALLERY_SORT_BY_DATE_CREATED = "VALUE_GALLERY_SORT_BY_DATE_CREATED"
        const val VALUE_GALLERY_SORT_BY_DATE_MODIFIED = "VALUE_GALLERY_SORT_BY_DATE_MODIFIED"
        const val VALUE_GALLERY_ORDER_ASCENDING = "VALUE_GALLERY_ORDER_ASCENDING"
        const val VALUE_GALLERY_ORDER_DESCENDING = "VALUE_GALLERY_ORDER_DESCENDING"
        /**
         * Read through a getter, so each access returns the current resource text rather than a
         * value fixed at class load.
         */
        val PHOTO_ALL: String
            get() = AppUtils.getString(ResourceIds2.stringsId.loc_text_2457)

        /**
         * Read by decodeName as a sequence of increments added to a running byte value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 81
        /**
         * Filled once by the init block through initCharTable; decode copies its slice of
         * characters from here.
         */
        private var charTable: CharArray? = null

        init {
            initCharTable()
        }

        internal fun initCharTable() {
            charTable = charArrayOf()
        }

        // Rebuilds an encoded string from the char table; the result is written to out[0].
        private fun decode(data: ByteArray?, key: IntArray, reverse: Boolean, out: Array<Any?>) {
            // The key array supplies, in order, the start offset into the table, the slice length,
            // the shift, and the rotation.
            val holder = IndexHolder2()
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            try {
                var table = charTable
                // Each table character is first passed through a one-int method taken from
                // ReflectionCache.lookup, falling back to ReflectionCache.load when lookup gives
                // null, and the mapped copy replaces the table for this call only.
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (i in table.indices) {
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.load(
                                View.resolveSize(0, 0).toChar(),
                                TextUtils.indexOf("", '0', 0) + 194,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                                686616040,
                                false,
                                decodeName(first, second, (second - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        mapped[i] = (method as Method).invoke(null, table[i].code) as Char
                    }
                    table = mapped
                }
                // Copies the window from start to start + length out of the table.
                var chars = CharArray(length)
                System.arraycopy(table, start, chars, 0, length)
                // For each position, the data byte picks which of two two-int methods combines the
                // current character with the previous output character, so every output depends on
                // the one before it.
                if (data != null) {
                    val mixed = CharArray(length)
                    holder.index = 0
                    var previous = '\u0000'
                    while (holder.index < length) {
                        if (data[holder.index].toInt() == 1) {
                            val position = holder.index
                            val current = chars[holder.index]
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    Color.blue(0) + 225,
                                    5 - View.combineMeasuredStates(0, 0),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            mixed[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            val position = holder.index
                            val current = chars[holder.index]
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val first = (NAME_SEED and 7).toByte()
                                val second = (first - 1).toByte()
                                method = ReflectionCache.load(
                                    (1 - java.lang.Long.signum(zoomControlsTimeout)).toChar(),
                                    TextUtils.indexOf("", "", 0) + 77,
                                    5 - (KeyEvent.getMaxKeyCode() shr 16),
                                    -600809404,
                                    false,
                                    decodeName(first, second, (second - 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            mixed[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // The chain uses the newly produced character, not the input one.
                        previous = mixed[holder.index]
                        // moves the holder to the next position
                        var advance = ReflectionCache.lookup(-2065653792)
                        if (advance == null) {
                            advance = ReflectionCache.load(
                                Color.red(0).toChar(),
                                25 - View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, holder, holder)
                    }
                    chars = mixed
                }
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
                // because "ab" is copied to position 3 and "cde" to position 0.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reverses the whole slice: "abc" becomes "cba".
                if (reverse) {
                    val reversed = CharArray(length)
                    holder.index = 0
                    while (holder.index < length) {
                        reversed[holder.index] = chars[length - holder.index - 1]
                        holder.index = holder.index + 1
                    }
                    chars = reversed
                }
                // Subtracts the shift from each character code; with a shift of 3, 'd' becomes
                // 'a'.
                if (shift > 0) {
                    holder.index = 0
                    while (holder.index < length) {
                        chars[holder.index] = (chars[holder.index].code - key[2]).toChar()
                        holder.index++
                    }
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Builds an ISO-8859-1 string of length 1 - second * 4. The first byte is 110 - first * 3,
         * and each later byte adds nameBytes at an index that starts at third + 4 and increases
         * before each read. When second is 0, the length is 1 and the loop returns after writing
         * the first byte without reading nameBytes.
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            var index = third + 4
            val length = 1 - second * 4
            val bytes = nameBytes
            var value = 110 - first * 3
            val result = ByteArray(length)
            var position = 0
            // When nameBytes is null, the first value is replaced by index + length.
            if (bytes == null) {
                value = index + length
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += bytes!![index]
            }
        }
    }
}

package com.torbevan.app.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.File

/**
 * Read-only access to per-constituency SQLite voter databases that ship in app assets.
 * Each AC's data is a separate .db file; we copy it to app internal storage on first use
 * and keep the connection open for fast searches.
 */
class VoterRepository(private val context: Context) {

    /**
     * Connections are cached by constituency code and stay open until closeAll, so repeated
     * searches reuse one handle per constituency.
     */
    private val openDatabases = mutableMapOf<String, SQLiteDatabase>()

    fun isAvailable(constituency: Constituency): Boolean =
        try {
            // Opening the asset stream only proves the file is bundled; use closes it at once. Any
            // failure, such as a missing file, counts as unavailable.
            context.assets.open("db/${constituency.dbAsset}").use { true }
        } catch (e: Exception) {
            false
        }

    private fun dbFor(constituency: Constituency): SQLiteDatabase {
        openDatabases[constituency.code]?.let { return it }
        val target = context.getDatabasePath(constituency.dbAsset)
        // An existing file is reused as it is; the asset is copied out only when no file is there
        // yet. The copy is written beside it and renamed into place only once complete, so a copy
        // cut short never stands under the real name.
        if (!target.exists()) {
            target.parentFile?.mkdirs()
            val partial = File(target.path + ".part")
            context.assets.open("db/${constituency.dbAsset}").use { input ->
                partial.outputStream().use { output -> input.copyTo(output) }
            }
            partial.renameTo(target)
        }
        // SQLite needs a real file path rather than an asset stream, which is why the asset is
        // copied out first.
        val db = SQLiteDatabase.openDatabase(target.path, null, SQLiteDatabase.OPEN_READONLY)
        openDatabases[constituency.code] = db
        return db
    }

    fun search(constituency: Constituency, query: String, mode: SearchMode, limit: Int = 300): List<Voter> {
        val db = dbFor(constituency)
        val normalized = normalize(query, mode)
        // A blank query returns no rows, but dbFor has already run, so the copy and open still
        // happen.
        if (normalized.isBlank()) return emptyList()

        val column: String
        val arg: String
        // The column is always one of three fixed names; user text reaches SQL only through the
        // bound argument.
        when (mode) {
            // NAME and HOUSE match anywhere in the value, while EPIC matches only as a prefix.
            SearchMode.NAME -> { column = "name_key"; arg = "%$normalized%" }
            SearchMode.HOUSE -> { column = "house_norm"; arg = "%$normalized%" }
            SearchMode.EPIC -> { column = "epic"; arg = "$normalized%" }
        }

        val cursor: Cursor = db.rawQuery(
            "SELECT ps_no, sl_no, pbname, house, name, rel_type, rel_name, gender, age, epic, " +
                "mapping_category, where_is_epic, uncollectable_reason, reason_for_discrepancy, " +
                "scheduled_datetime FROM voters WHERE $column LIKE ? ORDER BY name COLLATE NOCASE LIMIT ?",
            arrayOf(arg, limit.toString())
        )
        val results = mutableListOf<Voter>()
        cursor.use {
            while (it.moveToNext()) {
                results.add(
                    Voter(
                        psNo = if (it.isNull(0)) null else it.getInt(0),
                        slNo = if (it.isNull(1)) null else it.getInt(1),
                        pbname = it.getString(2) ?: "",
                        house = it.getString(3) ?: "",
                        name = it.getString(4) ?: "",
                        relType = it.getString(5) ?: "",
                        relName = it.getString(6) ?: "",
                        gender = it.getString(7) ?: "",
                        age = it.getString(8) ?: "",
                        epic = it.getString(9) ?: "",
                        mappingCategory = it.getString(10) ?: "",
                        whereIsEpic = it.getString(11) ?: "",
                        uncollectableReason = it.getString(12) ?: "",
                        reasonForDiscrepancy = it.getString(13) ?: "",
                        scheduledDateTime = it.getString(14) ?: "",
                    )
                )
            }
        }
        return results
    }

    private fun normalize(s: String, mode: SearchMode): String {
        // For input "  ab  cd ", NAME gives "AB CD", and HOUSE and EPIC give "ABCD".
        val upper = s.trim().uppercase()
        return when (mode) {
            SearchMode.NAME -> upper.replace(Regex("\\s+"), " ")
            SearchMode.HOUSE, SearchMode.EPIC -> upper.replace(Regex("\\s+"), "")
        }
    }

    /**
     * The map is emptied after closing, so a later dbFor opens a fresh connection.
     */
    fun closeAll() {
        openDatabases.values.forEach { it.close() }
        openDatabases.clear()
    }
}

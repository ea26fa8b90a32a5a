package app.attribution

import org.json.JSONObject

/**
 * Attribution record that is saved and read back as JSON.
 */
abstract class AttributionBase {

    /**
     * Must give JSON that fromJson can read back into an equal record.
     */
    abstract fun toJson(): JSONObject

    /**
     * Fills this record from the given JSON, which may be null.
     */
    abstract fun fromJson(json: JSONObject?)
}

// Stand-in for the Firebase Realtime Database (a server, not served here): an in-memory tree for the
// process that stores what is written and answers what is read. Like the real client it answers a
// listener later, on the main thread, and whole numbers come back as Long.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseProcess

class FirebaseDatabase private constructor() {
    private val root = HashMap<String, Any>()

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    internal fun read(path: List<String>): Any? =
        path.fold(root as Any?) { node, key -> (node as? Map<*, *>)?.get(key) }

    @Suppress("UNCHECKED_CAST")
    internal fun write(path: List<String>, value: Any?) {
        var node: MutableMap<String, Any> = root
        for (key in path.dropLast(1)) {
            node = node[key] as? MutableMap<String, Any> ?: HashMap<String, Any>().also { node[key] = it }
        }
        val stored = stored(value)
        if (path.isEmpty()) {
            root.clear()
            (stored as? Map<String, Any>)?.let { root.putAll(it) }
        } else if (stored == null) {
            node.remove(path.last())
        } else {
            node[path.last()] = stored
        }
    }

    private fun stored(value: Any?): Any? = when (value) {
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Double, is Float -> (value as Number).toDouble().let { if (it % 1.0 == 0.0) it.toLong() else it }
        is Map<*, *> -> HashMap<String, Any>().apply {
            value.forEach { (key, child) -> stored(child)?.let { put(key.toString(), it) } }
        }.takeIf { it.isNotEmpty() }
        else -> value
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseDatabase = FirebaseProcess.instance(FirebaseDatabase::class.java) { FirebaseDatabase() }
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {
    /**
     * This stub does no check on the path's characters, whereas Firebase throws on keys that
     * contain '.', '#', '$', '[' or ']'.
     */
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    /**
     * This stub writes at once and returns Unit, whereas Firebase returns a Task that completes
     * once the write is done.
     */
    fun setValue(value: Any?) = database.write(path, value)

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        Handler(Looper.getMainLooper()).post { listener.onDataChange(DataSnapshot(database.read(path))) }
    }
}

class DataSnapshot internal constructor(val value: Any?) {
    fun exists(): Boolean = value != null
}

class DatabaseError internal constructor(val message: String)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

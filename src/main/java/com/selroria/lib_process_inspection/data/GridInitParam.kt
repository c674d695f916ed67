/*
 * Holds a model file UUID and a floor string as one value. equals compares both fields and
 * hashCode mixes both, so two params with equal fields match as map keys.
 */
package com.selroria.lib_process_inspection.data

class GridInitParam(
    val modelFileUuid: String,
    val gridLocatedFloor: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridInitParam) return false

        if (modelFileUuid != other.modelFileUuid) return false
        if (gridLocatedFloor != other.gridLocatedFloor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = modelFileUuid.hashCode()
        // Field order matters here: the result is 31 times the UUID hash plus the floor hash.
        result = 31 * result + gridLocatedFloor.hashCode()
        return result
    }

    override fun toString(): String {
        return "GridInitParam(modelFileUuid=$modelFileUuid, gridLocatedFloor=$gridLocatedFloor)"
    }
}

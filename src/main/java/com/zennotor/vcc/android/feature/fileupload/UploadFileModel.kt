/*
 * Holds an upload's bytes and metadata. Equality and hashing are overridden so that models with
 * equal byte contents compare equal; the generated data class members would compare the arrays by
 * reference.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.zennotor.vcc.android.rest.UploadFileType
import n.n_2

data class UploadFileModel(
        val fileBytes: ByteArray,
        val fileName: String,
        val fileExtension: String,
        val uploadFileType: UploadFileType,
        val fileId: String? = null,
        val filePath: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadFileModel

        if (!fileBytes.contentEquals(other.fileBytes)) return false
        if (fileName != other.fileName) return false
        if (fileExtension != other.fileExtension) return false
        if (uploadFileType != other.uploadFileType) return false
        if (fileId != other.fileId) return false
        if (filePath != other.filePath) return false

        return true
    }

    override fun hashCode(): Int {
        // Starting from the array's content hash keeps this consistent with equals, and a null
        // fileId or filePath contributes 0.
        var result = fileBytes.contentHashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileExtension.hashCode()
        result = 31 * result + uploadFileType.hashCode()
        result = 31 * result + (fileId?.hashCode() ?: 0)
        result = 31 * result + (filePath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            StringBuilder(n_2.a(42784)).append(fileBytes)
                    .append(n_2.a(42785)).append(fileBytes.size)
                    .append(n_2.a(42786)).append(fileName)
                    .append(n_2.a(42787)).append(fileExtension)
                    .append(n_2.a(42788)).append(uploadFileType)
                    .append(n_2.a(42789)).append(fileId)
                    .append(n_2.a(42790)).append(filePath)
                    .append(')')
                    .toString()
}

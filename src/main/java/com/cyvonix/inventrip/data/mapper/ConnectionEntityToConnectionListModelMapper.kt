package com.cyvonix.inventrip.data.mapper

import android.text.format.DateUtils
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.model.ConnectionListModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ConnectionEntityToConnectionListModelMapper @Inject constructor() :
    DataMapper<ConnectionEntity, ConnectionListModel> {
    override fun map(from: ConnectionEntity) = toConnectionListModel(from)

    /**
     * Builds the list row: a display date string, a numeric trip id and the enum connection type.
     */
    fun toConnectionListModel(value: ConnectionEntity): ConnectionListModel {
        // Verificar si la conexión fue agregada hoy.
        val isToday = DateUtils.isToday(value.timeAdded)
        // timeAdded is read as epoch milliseconds by both isToday and Date.
        val date = Date(value.timeAdded)

        // Dar formato a la fecha dependiendo de si es hoy o no.
        val dateFormat =
            if (isToday) "hh:mm a" else "M/d/yy"
        // Today's entries show a time like 03:45 PM, older ones a short numeric date; uses the
        // device locale.
        val finalDate = SimpleDateFormat(dateFormat, Locale.getDefault()).format(date)

        // Solución para extraer solo el número del tripId
        val identifierNumeric = value.id
            .filter { it.isDigit() } // Filtrar solo los dígitos numéricos
            .toIntOrNull() ?: 0 // Convertir a entero (0 si no hay número)

        // tripId joins all digits of id, so "ab12c3" gives 123; no digits or an Int overflow gives
        // 0. valueOf throws if connectionType names no enum constant.
        return value.let { conn ->
            ConnectionListModel(
                identifier = conn.id,
                digitId = identifierNumeric,
                nameImplan = conn.touristDestination,
                image = conn.imageUrl,
                name = conn.name,
                description = conn.description,
                isVisited = conn.isVisited,
                timeAdded = finalDate, // Fecha formateada.
                connectionType = ConnectionListModel.ConnectionType.valueOf(conn.connectionType),
                isSelected = false,
            )
        }
    }
}

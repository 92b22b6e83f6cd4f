/*
 * Holds a table's column headers and rows typed as TableView's Row.
 */
package co.dorrevia.credit_score.data.model

import co.dorrevia.core.ui.TableView.Row

data class TableData(
    var headers: List<Header>,
    var rows: List<Row>
)

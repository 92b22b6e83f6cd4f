package co.dorrevia.credit_score.data.model

/**
 * Headers and rows are separate lists; equality compares both, in order.
 */
data class TableData(
    var headers: List<Header>,
    var rows: List<Row>
)

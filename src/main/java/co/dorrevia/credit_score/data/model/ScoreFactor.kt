/*
 * One score factor with data entries, category, texts and optional table.
 */
package co.dorrevia.credit_score.data.model

data class ScoreFactor(
    var title: String,
    var display: Display,
    var data: List<Data>,
    var category: Category,
    var text: String,
    var subText: String,
    var tableData: TableData?
)

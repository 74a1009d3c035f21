package app.network

/**
 * The state of one run of DownloadHelper's pair decoder: where it is, the pair it last read and the
 * rows and columns of that pair in the decoder's table.
 */
class PairCipherState {
    var position: Int = 0
    var first: Int = 0
    var second: Int = 0
    var firstRow: Int = 0
    var firstColumn: Int = 0
    var secondRow: Int = 0
    var secondColumn: Int = 0
}

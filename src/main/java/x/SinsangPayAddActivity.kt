package x

import androidx.appcompat.app.AppCompatActivity

/**
 * The add-a-pay-method screen the management list opens for a result. Absent from the tree: only
 * SinsangPayManageActivity names it (by class) and no file shows its page, so it has none.
 */
class SinsangPayAddActivity : AppCompatActivity()

package app.network

import androidx.appcompat.app.AppCompatActivity

/**
 * The local sign-up's step 2, which JoinStep1Activity opens with the step-1 answers. Its screen
 * body and view model (JoinStep2ViewModel) are absent from the tree; callers need only the class.
 */
class JoinStep2Activity : AppCompatActivity()

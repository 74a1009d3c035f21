package app.network
// TEMPORARY compile check by helper "alarm"; deleted after the check; never listed in build/sources.
class AlarmListFragment : androidx.fragment.app.Fragment() { companion object { fun newInstance() = AlarmListFragment() } }
class AlarmListFragment2 { interface Listener { fun onAlarmItemAction(placementKey: String, seqId: Long, isMarkingAsRead: Boolean) } }

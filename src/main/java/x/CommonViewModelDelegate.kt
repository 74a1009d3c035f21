package x

/**
 * Behaviour shared by view models through delegation (`CommonViewModelDelegate by delegate`).
 * IntroViewModel, its only user, calls nothing through it beyond what BaseViewModel gives, so it
 * declares no members.
 */
interface CommonViewModelDelegate

package core;

/**
 * Base of the contracts in contracts.*; it declares no members.
 */
public interface BaseContract {
}

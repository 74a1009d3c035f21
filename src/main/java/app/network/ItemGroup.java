package app.network;

import java.util.List;

/**
 * Groups a list of entries with a separator character, two numeric values
 * and two text values.
 */
public final class ItemGroup {
	/**
	 * The list of entries that belong to this group.
	 */
	public final List<GroupEntry> items;

	private final char separator;

	private final double weight;

	public final double amount;

	private final String title;

	private final String code;

	public ItemGroup(List<GroupEntry> items, char separator, double weight, double amount, String title, String code) {
		this.items = items;
		this.separator = separator;
		this.weight = weight;
		this.amount = amount;
		this.title = title;
		this.code = code;
	}

	/**
	 * Hashes only the separator, the code and the title.
	 */
	@Override
	public final int hashCode() {
		char separator = this.separator;
		String code = this.code;
		String title = this.title;
		// Null code or title throws NullPointerException. items, weight and amount are ignored, so
		// groups that differ only there collide. Example: separator 'a' (97) gives (97*31 +
		// code.hashCode())*31 + title.hashCode().
		return (separator * 31 + code.hashCode()) * 31 + title.hashCode();
	}
}

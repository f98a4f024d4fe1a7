/*
 * Holds constant arrays of integer attribute ids, grouped per style, where each trailing comment
 * gives an element's index within its array.
 */
package app.style;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleableAttrs {
	public static final int attrsBase[] = {
			16843173, // 0
			16843551, // 1
			16844359, // 2
			2130968642, // 3
			2130969359 // 4
	};

	public static final int attrsLayout[] = {
			2130969207, // 0
			2130969208, // 1
			2130969209, // 2
			2130969210, // 3
			2130969211, // 4
			2130969212, // 5
			2130969213, // 6
			2130969214 // 7
	};

	public static final int attrsText[] = {
			16844082, // 0
			16844083, // 1
			16844095, // 2
			16844143, // 3
			16844144, // 4
			2130969205, // 5
			2130969216, // 6
			2130969217, // 7
			2130969218, // 8
			2130970145 // 9
	};

	/**
	 * Reuses ids from the other arrays: entries 0 and 1 equal attrsLayout entries 6 and 7, and
	 * entry 2 equals attrsText entry 7.
	 */
	public static final int attrsDisplay[] = {
			2130969213, // 0
			2130969214, // 1
			2130969217 // 2
	};

	public static final int attrsBorder[] = {
			16843165, 16843166,
			16843169, 16843170,
			16843171, 16843172,
			16843265, 16843275,
			16844048, 16844049,
			16844050, 16844051 };

	/**
	 * Its first id is the same as attrsBase entry 0.
	 */
	public static final int attrsIcon[] = {
			16843173, 16844052 };
}

/*
 * Supplies English display names for property group keys; ListResourceBundle answers lookups from
 * the key-value rows that getContents returns.
 */
package symantec.itools.resources;

import java.util.ListResourceBundle;

/**
 * Resource Bundle for property group naming output.
 */
public class GroupBundle extends ListResourceBundle {


	/**
	 * getContents
	 * @returns Object[][]
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each row is a key and its text; the Japanese bundle uses the same keys.
	 */
	static final Object[][] contents = {
		{"GroupPanel", 				"Panel" 			},
		{"GroupUtility", 			"Utility" 			},
		{"GroupAdditional", 		"Additional" 		},
		{"GroupShape", 				"Shape" 			},
		{"GroupMultimedia", 		"Multimedia" 		},
		{"GroupPreDefinedTF", 		"Predefined TextFields" }
	};
}

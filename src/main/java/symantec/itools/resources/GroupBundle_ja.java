package symantec.itools.resources;

import java.util.ListResourceBundle;

/**
 * Resource Bundle for property group naming output.
 * Japanese Edition
 */
public class GroupBundle_ja extends ListResourceBundle {

  /**
   * getContents      
   *
   * @return java.lang.Object[][]
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * The keys must match GroupBundle. Any key missing here is looked up in the base bundle instead.
   */
  static final Object[][] contents = {
    {"GroupPanel", 			"ﾊﾟﾈﾙ"      		},
    {"GroupUtility", 		"ﾕｰﾃｨﾘﾃｨ"   		},
    {"GroupAdditional", 	"追加"     		},
    {"GroupShape", 			"図形"     		},
    {"GroupMultimedia",	 	"ﾏﾙﾁﾒﾃﾞｨｱ"      },
    {"GroupPreDefinedTF", 	"拡張ﾃｷｽﾄﾌｨｰﾙﾄﾞ"  }
  };
}

package x

/** The goods' options and the paging state a my-goods folder change went with. */
class GoodsFolderEvent(val options: Any?, val paging: Any?)

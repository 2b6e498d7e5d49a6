// Stand-ins for the list library's item types that AppHelper's abstract members take (the library's renamed internals are not served): plain types.
package items

interface ItemHolder

interface ItemOwner

interface LanguageChangeListener

// Run by MainActivity on each finished page; holds no bottom menu yet.
